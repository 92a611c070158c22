/*
 * Concrete binding for analyse_before_header_layout that receives the header view directly rather
 * than mapping it from a bindings array. It binds no expressions: invalidateAll sets one dirty bit
 * and executeBindings clears it.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.widget.AnalyseHeaderLayout;

public class AnalyseBeforeHeaderLayoutBindingImpl extends AnalyseBeforeHeaderLayoutBinding {

    /**
     * Starts at 0, unlike the Impl classes that start at -1, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public AnalyseBeforeHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, AnalyseHeaderLayout header) {
        // Only forwards to the super constructor; it neither tags the root nor invalidates.
        super(bindingComponent, root, header);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
