/*
 * Binds a seventeen-view layout that declares no data variables and tracks only whether a rebind
 * is pending. mapBindings fills seventeen slots. Slots 12 to 16 come from the ids in
 * sViewsWithIds, and slots 0 to 11 from the tags the layout places on them. The private
 * constructor passes slots to the base class, clears the tags on the tag-found views, and keeps
 * slot 11 as mboundView11. It then tags the roots and requests a rebind. mDirtyFlags, guarded by
 * the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeCustomeizedRecipesStepOneLayoutBindingImpl extends HomeCustomeizedRecipesStepOneLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 12 to 16 are found by id. Slots 0 to 11 come from layout tags instead.
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.tv_height, 13);
        sViewsWithIds.put(R.id.tv_weight, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.tv_birthday, 16);
    }
    // views
    @NonNull
    public final View mboundView11;

    public HomeCustomeizedRecipesStepOneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private HomeCustomeizedRecipesStepOneLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each cast must match the view type at that slot. Slots 3, 5, 7, 9 and 11 are not passed
        // to the base class.
        super(bindingComponent, root[0], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (EditText) bindings[12], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[15], (TextView) bindings[0], (TextView) bindings[14]);
        this.cnBirthday.setTag(null);
        this.cnHeight.setTag(null);
        this.cnName.setTag(null);
        this.cnSex.setTag(null);
        this.cnWeight.setTag(null);
        // Slot 11 is typed as a plain View, so any view class is accepted there.
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((TextView) bindings[9]).setTag(null);
        this.tvTitleHint.setTag(null);
        this.tvNameTitle.setTag(null);
        // Tags the roots with this binding so a later bind on them finds this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, which replaces the initial all-ones value.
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
        // The flag is read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing any view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
