/*
 * Completes LayoutUserInfoTagItemBinding by mapping the tag item's tree into a three-slot array.
 * The root FrameLayout sits in slot 0 and the two child views in the slots the id table gives
 * them. The constructor hands the children to the superclass, records the binding on the root and
 * calls invalidateAll. executeBindings just clears the dirty flag, as there are no variables or
 * observable fields.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public class LayoutUserInfoTagItemBindingImpl extends LayoutUserInfoTagItemBinding {

    /**
     * tv_tag goes to slot 1 and iv_delete to slot 2; any new id needs a slot below the count of 3
     * given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutUserInfoTagItemBindingImpl(View root, DataBindingComponent bindingComponent) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutUserInfoTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the superclass takes deleteButton before tagText.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
}
