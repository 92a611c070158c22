/*
 * Completes ItemRecyclerGalleryAddViewBinding for callers that already hold the root and container
 * views, so nothing is mapped by tag. It has no variables or observable fields, and its dirty flag
 * only records whether invalidateAll has run since the last executeBindings.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ItemRecyclerGalleryAddViewBindingImpl extends ItemRecyclerGalleryAddViewBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets this to 1.
     */
    public long mDirtyFlags;

    public ItemRecyclerGalleryAddViewBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, container);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
