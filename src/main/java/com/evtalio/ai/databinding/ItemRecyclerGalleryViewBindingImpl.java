/*
 * Completes ItemRecyclerGalleryViewBinding by mapping the item's view tree into a five-slot array.
 * Slot 0 is the root ConstraintLayout, and the id table puts its four child views in slots 1 to 4.
 * Only the root is kept, since the base class has no view fields. The constructor then records the
 * binding on the root and calls invalidateAll, and executeBindings only clears the dirty flag
 * because there are no variables.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public class ItemRecyclerGalleryViewBindingImpl extends ItemRecyclerGalleryViewBinding {

    /**
     * Values are slots 1 to 4; any new id needs a slot below the count of 5 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_content_bg, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_heat, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemRecyclerGalleryViewBindingImpl(View root, DataBindingComponent bindingComponent) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemRecyclerGalleryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable data is ever watched.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable)  {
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
}
