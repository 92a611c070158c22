/*
 * Concrete binding for diet_fragment. The constructor collects the id-bearing views into a
 * nine-slot array, passes three of them up as the public fields, then marks everything dirty. With
 * no variables or expressions, the dirty flag is its only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class DietFragmentBindingImpl extends DietFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so indexes run from
     * 1 to 8 and the array size passed to mapBindings is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.cn_top, 5);
        sViewsWithIds.put(R.id.iv_top_image, 6);
        sViewsWithIds.put(R.id.record_click_view, 7);
        sViewsWithIds.put(R.id.customize_click_view, 8);
    }

    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DietFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DietFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above: 8 is customize_click_view, 7 is record_click_view and 1 is
        // statue_view.
        super(bindingComponent, root
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared and links this binding to the root view so it
        // can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written and read under the instance lock because requestRebind can run
        // executeBindings later, on a following frame.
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
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, the only work is marking the binding clean so that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
