/*
 * Implements the tag-layout binding around views the caller supplies directly, instead of views
 * mapped from a tree. There are no variables and no observable fields, so mDirtyFlags is the only
 * state: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeCustomizedRecipesTagLayoutBindingImpl extends HomeCustomizedRecipesTagLayoutBinding {

    /**
     * This constructor does not call invalidateAll, so mDirtyFlags keeps its default of 0 and
     * hasPendingBindings returns false until invalidateAll is first called.
     */
    public HomeCustomizedRecipesTagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, TextView tagText) {
        super(bindingComponent, root, tagText);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
