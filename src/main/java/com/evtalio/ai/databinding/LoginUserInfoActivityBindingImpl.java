/*
 * Concrete user-info binding whose only state is a dirty-flag word guarded by the instance lock.
 * invalidateAll marks it and asks the base to rebind, hasPendingBindings reports whether any bit
 * is set, and executeBindings resets it. No values are pushed to the views and no variables or
 * fields are observed; the view references arrive through the constructor and are held by the
 * base.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout;
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;

public class LoginUserInfoActivityBindingImpl extends LoginUserInfoActivityBinding {

    /**
     * Gives eleven view ids the slots 1 through 11, for example rv_tag 7 and fl_add 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.step_one_layout, 6);
        sViewsWithIds.put(R.id.rv_tag, 7);
        sViewsWithIds.put(R.id.fl_add, 8);
        sViewsWithIds.put(R.id.step_two_layout, 9);
        sViewsWithIds.put(R.id.cn_bottom, 10);
        sViewsWithIds.put(R.id.iv_finish, 11);
    }

    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    public LoginUserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flAdd,
            ImageView ivClose, ImageView ivFinish, RecyclerView rvTag, View statueView,
            CustomizedRecipesStepOneLayout stepOneLayout, CustomizedRecipesStepTwoLayout stepTwoLayout) {
        // Passes the seven views straight to the base in the order received.
        super(bindingComponent, root, flAdd, ivClose, ivFinish, rvTag, statueView, stepOneLayout, stepTwoLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing the bit is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // The rebind request runs after the lock is released.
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
            // With no bindable expressions, clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
