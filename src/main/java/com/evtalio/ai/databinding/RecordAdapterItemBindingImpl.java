/*
 * Concrete binding for record_adapter_item with no variables or observed fields. Its only state is
 * a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.widget.RecordContentLayout;

public class RecordAdapterItemBindingImpl extends RecordAdapterItemBinding  {

    /**
     * Does not invalidate, so the flag stays 0 until invalidateAll is called.
     */
    public RecordAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, RecordContentLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a requested rebind, and requestRebind schedules executeBindings.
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
        // No observable fields are registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
