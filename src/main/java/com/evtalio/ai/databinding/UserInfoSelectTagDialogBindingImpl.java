/*
 * Adds the tag dialog binding's rebind cycle, which is driven by one dirty flag. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings tests
 * it, all under the instance lock. No variables or observed fields exist, so rebinding leaves the
 * views unchanged.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class UserInfoSelectTagDialogBindingImpl extends UserInfoSelectTagDialogBinding {

    /**
     * Gives eight layout ids the slots 1 to 8, while the parent exposes a single view as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_interest_tag_title, 3);
        sViewsWithIds.put(R.id.interest_tag_rv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_tag_title, 6);
        sViewsWithIds.put(R.id.tag_rv, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    /**
     * Passes the component, root and title bar straight to the parent.
     */
    public UserInfoSelectTagDialogBindingImpl(DataBindingComponent bindingComponent, View root, View titleBar) {
        super(bindingComponent, root, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L marks a rebind as needed.
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set, so an immediate rebind finds it dirty.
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
        // Returns true for every id without storing the value, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind and ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * 0 means bound and 0x1L means a rebind is pending. Access is guarded by synchronized(this).
     */
    public long mDirtyFlags;
}
