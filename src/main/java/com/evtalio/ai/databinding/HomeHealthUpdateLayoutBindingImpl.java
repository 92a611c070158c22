/*
 * Builds the binding for home_health_update_layout from its top-level views. mapBindings fills a
 * 7-slot array, three slots feed the superclass, the root's tag is cleared and a first rebind is
 * requested. There are no variables, so rebinds only reset mDirtyFlags.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HomeHealthUpdateLayoutBindingImpl extends HomeHealthUpdateLayoutBinding {

    /**
     * Ids fill slots 1 to 6. Slot 0, the root ConstraintLayout, is found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_new_version, 3);
        sViewsWithIds.put(R.id.versionchecklib_version_dialog_cancel, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.versionchecklib_version_dialog_commit, 6);
    }

    public HomeHealthUpdateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // root[0] serves as the binding root, and the array size of 7 covers slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeHealthUpdateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The order is contentBg, spaceView, cancelButton, so slots 1, 5 and 4. The cancelButton
        // field gets the view with id versionchecklib_version_dialog_cancel, not the commit view
        // in slot 6.
        super(bindingComponent, root[0]
            , (android.view.View) bindings[1]
            , (android.widget.Space) bindings[5]
            , (com.th.android.widget.round.RoundTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Flags were all ones after field initialization. This sets them to 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
