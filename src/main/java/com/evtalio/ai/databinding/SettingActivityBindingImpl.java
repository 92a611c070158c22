/*
 * Implements the settings screen binding's rebind cycle, which consists only of one dirty flag
 * because no variables or observed fields exist. invalidateAll raises the flag and requests a
 * rebind, executeBindings lowers it, and hasPendingBindings tests it. All of this happens under
 * the instance lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.MineItemLayout;

public class SettingActivityBindingImpl extends SettingActivityBinding {

    /**
     * Gives the five layout ids the slots 1 to 5. The parent exposes four of these views as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.item_clear_cache, 4);
        sViewsWithIds.put(R.id.item_shake, 5);
    }

    /**
     * Hands all four views to the parent constructor in the order received.
     */
    public SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            MineItemLayout clearCacheItem, MineItemLayout shakeItem, View statueView,
            CommonTitleBar titleBar) {
        super(bindingComponent, root, clearCacheItem, shakeItem, statueView, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with its single flag bit.
                mDirtyFlags = 0x1L;
        }
        // The flag is set first, so a rebind that runs straight away finds work pending.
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
        // Returns true for any id and stores nothing; this binding has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only resets the flag, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    /**
     * 0 means up to date and 0x1L means a rebind was requested. Access goes through
     * synchronized(this).
     */
    public long mDirtyFlags;
}
