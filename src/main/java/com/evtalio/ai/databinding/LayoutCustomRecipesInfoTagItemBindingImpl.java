/*
 * Completes LayoutCustomRecipesInfoTagItemBinding from a root and text view the caller has already
 * found, so no tag mapping happens. There are no variables or observable fields, and the dirty
 * flag only marks whether invalidateAll has run since the last executeBindings.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutCustomRecipesInfoTagItemBindingImpl extends LayoutCustomRecipesInfoTagItemBinding {

    /**
     * Defaults to 0 and the constructor skips invalidateAll, so hasPendingBindings returns false
     * until the first invalidateAll.
     */
    public long mDirtyFlags;

    public LayoutCustomRecipesInfoTagItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView tagText) {
        super(bindingComponent, root, tagText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
