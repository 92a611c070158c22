/*
 * Turns the inflated customized recipes screen into its binding. A static table maps nine view ids
 * to slots 1 to 9, and mapBindings fills a ten-slot array with the root at 0. The constructor
 * passes six of those views to the superclass and tags the root with this binding. One dirty flag,
 * read and written only under the instance lock, tracks whether a rebind is pending. The layout
 * has no variables, so executing the bindings only clears the flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class CustomizedRecipesActivityBindingImpl extends CustomizedRecipesActivityBinding {

    /**
     * Slot numbers decide where each view lands in the array. For example, custom_finish_layout
     * maps to 9 and statue_view maps to 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.first_custom_layout, 7);
        sViewsWithIds.put(R.id.second_custom_layout, 8);
        sViewsWithIds.put(R.id.custom_finish_layout, 9);
    }

    public CustomizedRecipesActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 10 is the nine ids plus slot 0 for the root. This must stay in step with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CustomizedRecipesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass parameter order: bindings 9, 7, 6, 4, 8 and 1 become
        // customFinishLayout, firstCustomLayout, ivBackground, ivClose, secondCustomLayout and
        // statueView.
        super(bindingComponent, root
            , (com.evtalio.ai.widget.CustomizedRecipesStepFourLayout) bindings[9]
            , (com.evtalio.ai.widget.FirstCustomizedRecipesLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.evtalio.ai.widget.SecondCustomizedRecipesLayout) bindings[8]
            , (android.view.View) bindings[1]
            );
        // views without a field of their own are only type-checked
        LinearLayout flBg = (LinearLayout) bindings[2];
        ConstraintLayout titleBar = (ConstraintLayout) bindings[3];
        TextView tvTitle = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag goes from all ones to 1 and a rebind
        // is requested.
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
            // A nonzero flag, such as 1 after invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing the bindings just clears the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
