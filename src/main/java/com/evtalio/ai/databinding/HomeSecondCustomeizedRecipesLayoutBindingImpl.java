/*
 * Implements the generated binding for its layout, whose NestedScrollView root holds no binding
 * expressions. The constructor maps the tagged and id-bearing views into a 19-slot array, casts
 * the needed slots to their widget types and hands them to the base class. It then clears the tags
 * and schedules one rebind. After that, the bind cycle only sets and clears a dirty flag under
 * this object's lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeSecondCustomeizedRecipesLayoutBindingImpl extends HomeSecondCustomeizedRecipesLayoutBinding  {

    /**
     * Ids map to slots 2 to 18. Slots 0 and 1 hold the NestedScrollView root and the
     * ConstraintLayout, both found through their binding tags, which is why mapBindings is asked
     * for 19 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.tv_day_title, 3);
        sViewsWithIds.put(R.id.iv_day_edit, 4);
        sViewsWithIds.put(R.id.tv_info_title, 5);
        sViewsWithIds.put(R.id.iv_info_edit, 6);
        sViewsWithIds.put(R.id.cn_info, 7);
        sViewsWithIds.put(R.id.tv_height, 8);
        sViewsWithIds.put(R.id.tv_weight, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.tv_age, 11);
        sViewsWithIds.put(R.id.tv_tag_title, 12);
        sViewsWithIds.put(R.id.iv_tag_edit, 13);
        sViewsWithIds.put(R.id.rv_tag, 14);
        sViewsWithIds.put(R.id.tv_diet_title, 15);
        sViewsWithIds.put(R.id.iv_diet_edit, 16);
        sViewsWithIds.put(R.id.cn_diet, 17);
        sViewsWithIds.put(R.id.iv_finish, 18);
    }

    public HomeSecondCustomeizedRecipesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, null, sViewsWithIds));
    }
    private HomeSecondCustomeizedRecipesLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the widget type in that slot. For example, slot 17 (cn_diet) must
        // be a LinearLayout and slot 14 (rv_tag) a RecyclerView, or construction throws
        // ClassCastException.
        super(bindingComponent, roots[0], (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The tags on slots 0 and 1 are cleared before setRootTag ties this binding to the roots.
        // invalidateAll then moves the dirty flag from all ones to 0x1 and requests the first
        // rebind.
        setRootTag(roots);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, executing bindings only resets the flag, so hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
