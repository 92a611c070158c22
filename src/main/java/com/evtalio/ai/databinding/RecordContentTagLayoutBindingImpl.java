/*
 * Fills the tag-layout binding from four tagged slots, assigns them to the superclass fields,
 * clears their tags, links the binding to the root and requests a first rebind. The flag cycle is
 * the same as in the other bindings: set to 0x1 on invalidate, checked for nonzero, reset to 0 in
 * executeBindings. executeBindings does not change the views.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecordContentTagLayoutBindingImpl extends RecordContentTagLayoutBinding {

    public RecordContentTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // Four slots, one per tagged view. Both nulls mean there are no includes and no id
        // lookups.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, null));
    }
    private RecordContentTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot numbers come from the layout tags: tagView is slot 0 and titleText is slot 3,
        // though titleText is the third argument. A wrong view type throws ClassCastException.
        super(bindingComponent, views[0]
            , (android.widget.ImageView) bindings[1]
            , (com.evtalio.ai.widget.RecordContentTagView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every one of the four slots must be filled before these tags are cleared, or setTag
        // throws.
        this.iconImage.setTag(null);
        this.tagView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(views);
        // Registers the binding on the root, then lowers the all-ones initial flags to 0x1 and
        // schedules the first rebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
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
    /**
     * The field initializer runs before the constructor body, so invalidateAll's 0x1 replaces this
     * value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
