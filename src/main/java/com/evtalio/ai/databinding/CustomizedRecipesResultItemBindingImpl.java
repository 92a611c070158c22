/*
 * Concrete binding for a recipe result entry, built the same way as the screen binding.
 * mapBindings fills a five-slot array from the id table, and the private constructor passes slots
 * 1 to 4 to the base. A single dirty-flag word, guarded by this object's lock, tracks whether
 * executeBindings is due.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

/**
 * Binding implementation for a recipe result item.
 */
public class CustomizedRecipesResultItemBindingImpl extends CustomizedRecipesResultItemBinding {

    /**
     * Slot 0 is reserved for the root, so these ids occupy slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_items, 2);
        sViewsWithIds.put(R.id.iv_all_changed, 3);
        sViewsWithIds.put(R.id.ll_changed_loading, 4);
    }

    public long mDirtyFlags = -1L;

    public CustomizedRecipesResultItemBindingImpl(View root, DataBindingComponent component) {
        // The array size is 5: the root slot plus the four mapped ids.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base constructor.
    private CustomizedRecipesResultItemBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are passed in the base constructor's order: slot 3 is the icon, 4 the loading
        // layout, 2 the list and 1 the title.
        super(component, root,
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind; executeBindings later resets them to 0.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flag is all a rebind does.
            mDirtyFlags = 0L;
        }
    }
}
