/*
 * Builds the binding for the recipe change screen from an inflated view tree. A static table gives
 * nine view ids their slots, and mapBindings gathers the root and those views into ten slots. Six
 * of the views are passed to the superclass in its parameter order, and the root is tagged with
 * this binding. The only state is a dirty flag under the instance lock: construction sets it,
 * executeBindings clears it and hasPendingBindings reports it.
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

public class CustomizedRecipesChangedActivityBindingImpl extends CustomizedRecipesChangedActivityBinding {

    /**
     * Slot 0 is left for the root. For example, fl_loading gets 8 and loading_view gets 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_confirm, 6);
        sViewsWithIds.put(R.id.step_three_layout, 7);
        sViewsWithIds.put(R.id.fl_loading, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
    }

    public CustomizedRecipesChangedActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 10 is one root slot plus nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CustomizedRecipesChangedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is flLoading 8, ivClose 4, ivConfirm 6, loadingView 9, statueView 1,
        // stepThreeLayout 7. It must match the superclass constructor.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout) bindings[7]
            );
        // views without a field of their own are only type-checked
        LinearLayout flBg = (LinearLayout) bindings[2];
        ConstraintLayout titleBar = (ConstraintLayout) bindings[3];
        TextView tvTitle = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call the flag is 1 and a rebind is requested, so pending bindings are
        // reported until they are executed.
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
                // Any nonzero value counts, and invalidateAll only ever sets 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables. The argument is ignored, and true comes back for every
            // id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so resetting the flag is all this does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
