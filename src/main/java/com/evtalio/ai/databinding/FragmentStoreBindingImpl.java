/*
 * Concrete binding for fragment_store with a two-slot view array: slot 0 is the root and slot 1 is
 * the tvLeft view, which is not exposed as a field. Its only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings, since there are no variables or expressions.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;
import com.th.android.widget.safe_area.SafeAreaLinearLayout;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLeft, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentStoreBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 2 covers the root slot plus the single id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields up.
        super(bindingComponent, root, 0
            );
        ((SafeAreaLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding dirty under the lock and schedules executeBindings for a later frame.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
