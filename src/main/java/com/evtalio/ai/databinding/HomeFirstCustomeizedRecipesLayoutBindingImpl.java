/*
 * Wires a 24-slot view tree into the superclass's twenty view parameters. mapBindings places each
 * id-listed view at its slot, and the remaining three slots come from binding tags. The
 * constructor casts the slots in parameter order, clears three tags and schedules a first rebind.
 * Two slots are cast to the app's own step widgets rather than framework views. With no variables
 * or observed fields, rebinds only reset mDirtyFlags.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evtalio.ai.R;

public class HomeFirstCustomeizedRecipesLayoutBindingImpl extends HomeFirstCustomeizedRecipesLayoutBinding {

    /**
     * Ids map one-to-one onto slots 3 through 23. Slots 0, 1 and 2 are not listed because
     * mapBindings finds them by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cn_step_info, 3);
        sViewsWithIds.put(R.id.tv_info_title, 4);
        sViewsWithIds.put(R.id.iv_info_edit, 5);
        sViewsWithIds.put(R.id.cn_info, 6);
        sViewsWithIds.put(R.id.tv_height, 7);
        sViewsWithIds.put(R.id.dash_1, 8);
        sViewsWithIds.put(R.id.tv_weight, 9);
        sViewsWithIds.put(R.id.dash_2, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.dash_3, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.dash_4, 14);
        sViewsWithIds.put(R.id.tv_tag_title, 15);
        sViewsWithIds.put(R.id.iv_tag_edit, 16);
        sViewsWithIds.put(R.id.rv_tag, 17);
        sViewsWithIds.put(R.id.tv_no_tag, 18);
        sViewsWithIds.put(R.id.cn_step_diet, 19);
        sViewsWithIds.put(R.id.cn_step_day, 20);
        sViewsWithIds.put(R.id.iv_single_next_step, 21);
        sViewsWithIds.put(R.id.iv_preview_step, 22);
        sViewsWithIds.put(R.id.iv_next_step, 23);
    }

    public HomeFirstCustomeizedRecipesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The count 24 sizes the array to reach slot 23, the highest one listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private HomeFirstCustomeizedRecipesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers. cn_step_day (slot 20)
        // comes first as a CustomizedRecipesStepFiveLayout, and cn_step_diet (slot 19) comes
        // second as a CustomizedRecipesStepThreeLayout. If the layout changes either view's type,
        // its cast throws ClassCastException here.
        super(bindingComponent, root[0]
            , (com.evtalio.ai.widget.CustomizedRecipesStepFiveLayout) bindings[20]
            , (com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on three views, including the NestedScrollView in slot 1, which is not
        // passed to the superclass.
        this.contentLayout.setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        this.tvInfoTip.setTag(null);
        setRootTag(root);
        // Field initializers set all bits after super returned. This reduces the flags to 0x1
        // before the first rebind is requested.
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

    /**
     * Stores nothing and returns true whatever variableId is passed.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
