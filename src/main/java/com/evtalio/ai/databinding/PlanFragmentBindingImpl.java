/*
 * Concrete binding for plan_fragment that declares no variables or observed fields. Its only state
 * is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PlanFragmentBindingImpl extends PlanFragmentBinding  {

    /**
     * Does not call invalidateAll, so the flag keeps its default of 0 until something invalidates
     * the binding.
     */
    public PlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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
            // Any set bit counts as pending work.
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
