/*
 * Concrete binding for activity_add_address with one settable variable id and no mapped views
 * besides the root. mDirtyFlags holds the pending state: invalidateAll sets it to 0x2,
 * hasPendingBindings tests it against zero, and executeBindings clears it.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    /**
     * Starts as -1, with every bit set, so a binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddAddressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // An array of size 1 holds only the root view, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,         0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; the value is cast to Boolean, which throws
        // ClassCastException for other types, and is not stored. Any other id returns false.
        if (2 == variableId) {
            Boolean activity = (Boolean) variable;
        }
        else {
            variableSet = false;
        }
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
