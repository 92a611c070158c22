/*
 * Wires the customized recipe info edit screen to its binding. A static table assigns twelve view
 * ids to slots 1 to 12, and mapBindings fills a thirteen-slot array with the root in slot 0. The
 * constructor passes eight of those views to the superclass, tags the root with this binding and
 * requests a rebind. A single dirty flag, accessed under the instance lock, is the only state. The
 * screen declares no variables, so executing the bindings only clears that flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class CustomizedRecipesInfoEditActivityBindingImpl extends CustomizedRecipesInfoEditActivityBinding {

    /**
     * The slot numbers index the array that mapBindings fills. For example, iv_back maps to 4 and
     * iv_finish maps to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.step_one_layout, 7);
        sViewsWithIds.put(R.id.step_two_layout, 8);
        sViewsWithIds.put(R.id.step_three_layout, 9);
        sViewsWithIds.put(R.id.step_five_layout, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.iv_finish, 12);
    }

    public CustomizedRecipesInfoEditActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 13 covers slot 0 for the root plus the twelve ids. A new id in the table needs
        // this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CustomizedRecipesInfoEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass parameter order, not slot order: 4, 12, 1, 10, 7, 9, 8 and
        // 5 become ivBack, ivFinish, statueView, stepFiveLayout, stepOneLayout, stepThreeLayout,
        // stepTwoLayout and tvTitle.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout) bindings[10]
            , (com.evtalio.ai.widget.CustomizedRecipesStepOneLayout) bindings[7]
            , (com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout) bindings[9]
            , (com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // views without a field of their own are only type-checked
        LinearLayout flBg = (LinearLayout) bindings[2];
        FrameLayout flContent = (FrameLayout) bindings[6];
        // The slot named llBottom is cast to ConstraintLayout, so the layout must declare that
        // view with a matching type, or this cast throws.
        ConstraintLayout llBottom = (ConstraintLayout) bindings[11];
        ConstraintLayout titleBar = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag moves from all ones to 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true from construction until executeBindings runs, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
