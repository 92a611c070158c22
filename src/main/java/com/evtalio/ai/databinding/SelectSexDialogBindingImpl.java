/*
 * Gives the select-sex dialog binding a minimal rebind cycle built on one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Every access to the flag is done under the instance lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class SelectSexDialogBindingImpl extends SelectSexDialogBinding {

    /**
     * Gives six layout ids the slots 1 to 6 in layout order, while the parent class exposes only
     * four views as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.iv_women, 4);
        sViewsWithIds.put(R.id.iv_man, 5);
        sViewsWithIds.put(R.id.iv_confirm, 6);
    }

    /**
     * Passes the four icons through unchanged and in the same order.
     */
    public SelectSexDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView closeIcon, ImageView womenIcon, ImageView manIcon, ImageView confirmIcon) {
        super(bindingComponent, root, closeIcon, womenIcon, manIcon, confirmIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the requested rebind sees pending work.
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
        // Accepts every variable id without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds 0 when bound and 0x1L after invalidateAll. It is touched only while synchronized on
     * this.
     */
    public long mDirtyFlags;
}
