/*
 * Concrete binding for about_activity with no variables or expressions. It maps eight id-bearing
 * views into the fields of AboutActivityBinding and tracks a single dirty bit. invalidateAll sets
 * that bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.MineItemLayout;

public class AboutActivityBindingImpl extends AboutActivityBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so a binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_version_name, 4);
        sViewsWithIds.put(R.id.item_user_agreement, 5);
        sViewsWithIds.put(R.id.item_privacy_policy, 6);
        sViewsWithIds.put(R.id.item_record, 7);
        sViewsWithIds.put(R.id.check_version, 8);
    }

    public AboutActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the array size: the root at index 0 plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds, e.g. R.id.check_version was put at 8, so bindings[8]
        // becomes checkVersion.
        super(bindingComponent, root, (MineItemLayout) bindings[8], (LinearLayout) bindings[2],
                (MineItemLayout) bindings[6], (MineItemLayout) bindings[7], (MineItemLayout) bindings[5],
                (View) bindings[1], (CommonTitleBar) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so that it can be found from the view later.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind right away, so the first pass runs
        // executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
