/*
 * Concrete file-picker item binding with one dirty flag as its only state. invalidateAll sets it
 * and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it, each inside
 * a lock on the instance. No values are written to the item's views.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class ManagerDataFilePickerItemBindingImpl extends ManagerDataFilePickerItemBinding {

    /**
     * Four view ids, in slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.ivChecked, 2);
        sViewsWithIds.put(R.id.tvFileName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
    }

    /**
     * Starts at 0 since the constructor does not invalidate, so the binding has nothing pending
     * when first built.
     */
    public long mDirtyFlags;

    public ManagerDataFilePickerItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivIcon,
            TextView tvFileName, TextView tvDate) {
        // Forwards the three views to the base unchanged.
        super(bindingComponent, root, ivIcon, tvFileName, tvDate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; any nonzero value means a rebind is due.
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
            // Resetting to 0 is the whole rebind, as there is nothing bound to write.
            mDirtyFlags = 0L;
        }
    }
}
