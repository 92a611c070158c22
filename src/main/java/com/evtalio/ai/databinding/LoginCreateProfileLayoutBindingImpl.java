/*
 * Concrete binding for the create-profile layout that tracks only a dirty flag. invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it, all
 * under the instance lock. It writes nothing to the views and observes no fields.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class LoginCreateProfileLayoutBindingImpl extends LoginCreateProfileLayoutBinding {

    /**
     * Gives eleven view ids the slots 1 through 11 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
        sViewsWithIds.put(R.id.step_one_layout, 6);
        sViewsWithIds.put(R.id.step_two_layout, 7);
        sViewsWithIds.put(R.id.cn_bottom, 8);
        sViewsWithIds.put(R.id.iv_next_step, 9);
        sViewsWithIds.put(R.id.iv_preview_step, 10);
        sViewsWithIds.put(R.id.iv_finish, 11);
    }

    /**
     * Starts at the Java default 0 because the constructor never calls invalidateAll, so nothing
     * is pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    /**
     * Forwards all three arguments unchanged; no root tag is set and no rebind is requested here.
     */
    public LoginCreateProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write from racing a concurrent invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
