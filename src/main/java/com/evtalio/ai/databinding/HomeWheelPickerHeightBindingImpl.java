/*
 * Implements the height picker binding for a layout with no binding expressions. Because no view
 * ids are mapped, mapBindings finds both views through their binding tags: slot 0 becomes
 * contentView and slot 1 heightWheel. The constructor then clears those tags, links the binding to
 * the roots and schedules one rebind, which only clears the dirty flag.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class HomeWheelPickerHeightBindingImpl extends HomeWheelPickerHeightBinding  {

    public HomeWheelPickerHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses two slots and a null id map, so only tagged views are collected and both views must
        // carry binding tags in the layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }
    private HomeWheelPickerHeightBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (android.view.View) bindings[0]
            , (NumberWheelView) bindings[1]
            );
        this.contentView.setTag(null);
        this.heightWheel.setTag(null);
        setRootTag(roots);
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
        // With no expressions, the flag is only cleared, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
