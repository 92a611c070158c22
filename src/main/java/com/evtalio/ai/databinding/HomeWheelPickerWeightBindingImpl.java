/*
 * Connects a layout with several root views to HomeWheelPickerWeightBinding, with no variables or
 * observable fields. The constructor maps the roots into a four-slot array and passes slots 0, 2
 * and 3 to the superclass. It then clears the lookup tags and calls invalidateAll, which sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings later resets the flag to 0, and
 * hasPendingBindings reports whether that reset has happened yet.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public class HomeWheelPickerWeightBindingImpl extends HomeWheelPickerWeightBinding {

    /**
     * Starts with every bit set, so a pending state is reported even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public HomeWheelPickerWeightBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // Four slots, no include layouts and no id table, so the views are found only through
        // their binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
    }

    private HomeWheelPickerWeightBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (android.view.View) bindings[0], (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[2], (com.github.gzuliyujiang.wheelview.widget.NumberWheelView) bindings[3]);
        ((TextView) bindings[1]).setTag(null);
        // Clearing each tag after mapping leaves the views' tags free for other use.
        this.contentView.setTag(null);
        this.weightWheel.setTag(null);
        this.weightDecimalWheel.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
