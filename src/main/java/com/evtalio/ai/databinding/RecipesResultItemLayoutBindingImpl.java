/*
 * Concrete binding for recipes_result_item_layout with no variables or observed fields. It
 * forwards five views to the base and tracks only a dirty flag. sViewsWithIds pairs five view ids
 * with slots 1 to 5.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class RecipesResultItemLayoutBindingImpl extends RecipesResultItemLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.iv_changed, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
    }

    /**
     * Views are forwarded in the order given, so the caller decides which view fills each field.
     * The constructor does not invalidate, which leaves the flag at 0.
     */
    public RecipesResultItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView iconView1, ImageView iconView2, LinearLayout loadingLayout, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, iconView1, iconView2, loadingLayout, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until executeBindings runs.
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
        // No variables are declared, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
