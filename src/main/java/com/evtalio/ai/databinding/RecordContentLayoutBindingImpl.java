/*
 * Fills the record_content_layout binding from nine tagged slots, assigns them to the superclass
 * fields and clears their tags. It then registers the binding on the root and marks it dirty. The
 * dirty flag is a single bit: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No view is updated on rebind.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * All nine views are tagged in the layout, so this class needs no id-to-slot table.
 */
public class RecordContentLayoutBindingImpl extends RecordContentLayoutBinding {

    public RecordContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // Nine slots, indexes 0 to 8, one per tagged view. The map is null because no view is
        // looked up by id.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 9, null, null));
    }
    private RecordContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the field order while slot numbers follow the layout tags. For example,
        // coverImage is slot 6 and summaryText is slot 3. An unexpected view type throws
        // ClassCastException.
        super(bindingComponent, views[0]
            , (com.evtalio.ai.widget.RecordContentTagLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evtalio.ai.widget.RecordContentTagLayout) bindings[1]
            , (com.evtalio.ai.widget.RecordContentTagLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each view carried for slot lookup. All nine slots must be filled, or a
        // setTag call throws.
        this.topTagLayout.setTag(null);
        this.coverImage.setTag(null);
        this.contentLayout.setTag(null);
        this.contentList.setTag(null);
        this.firstTagLayout.setTag(null);
        this.secondTagLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.tvNoHint.setTag(null);
        // Lets DataBindingUtil look up this binding again from the root view.
        setRootTag(views);
        // Must come last: it replaces the all-ones initial flags with 0x1 and requests the first
        // rebind.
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
            // Returns true for any variableId without storing the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flags is the whole binding pass. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so the later invalidateAll call overwrites
     * this all-ones value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
