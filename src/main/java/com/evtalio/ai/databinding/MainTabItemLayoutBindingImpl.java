/*
 * Concrete tab-item binding built from an array of root views. The public constructor maps them
 * into a one-slot bindings array, and the private one passes the first root and the icon to the
 * base, then tags the roots and marks itself dirty. A single dirty flag, read and written under
 * the instance lock, tracks whether a rebind is pending.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainTabItemLayoutBindingImpl extends MainTabItemLayoutBinding {

    /**
     * All bits set initially, so the binding reads as pending before invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public MainTabItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] root) {
        // One slot only, holding the icon; the mapping is given no include table and no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The layout has several root views; the icon is the first bound one
    private MainTabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ImageView) bindings[0]
            );
        // Clears the tag left on the icon by the layout once its view has been mapped.
        this.icon.setTag(null);
        // The array overload tags every root view with this binding, not only root[0].
        setRootTag(root);
        // Schedules the first rebind once every field is set.
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since nothing is bound to the icon.
            mDirtyFlags = 0L;
        }
    }
}
