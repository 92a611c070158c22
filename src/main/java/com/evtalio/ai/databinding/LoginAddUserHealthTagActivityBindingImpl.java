/*
 * Binds a screen's views to typed fields and tracks whether a rebind is pending. The static table
 * gives each view id a slot, the public constructor maps the inflated tree into those slots, and
 * the private constructor hands four of them to the base binding before marking itself dirty. The
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it, each under the instance lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout;

public class LoginAddUserHealthTagActivityBindingImpl extends LoginAddUserHealthTagActivityBinding {
    /**
     * Maps each view id to its index in the bindings array; slot 0 is the root, so the ids take
     * slots 1 through 8.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so the binding counts as pending until executeBindings
     * clears it; the constructor then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.statue_view, 1);
        viewIdIndexes.put(R.id.fl_bg, 2);
        viewIdIndexes.put(R.id.title_bar, 3);
        viewIdIndexes.put(R.id.iv_close, 4);
        viewIdIndexes.put(R.id.tv_title, 5);
        viewIdIndexes.put(R.id.step_two_layout, 6);
        viewIdIndexes.put(R.id.cn_bottom, 7);
        viewIdIndexes.put(R.id.iv_finish, 8);
    }

    public LoginAddUserHealthTagActivityBindingImpl(@NonNull View v, @Nullable DataBindingComponent bc) {
        // Asks for 9 slots, one for the root plus the eight ids above; a smaller count would leave
        // no room for index 8.
        this(bc, v, ViewDataBinding.mapBindings(bc, v, 9, null, viewIdIndexes));
    }

    // Takes the views already mapped from the root so they can be handed to the base binding
    private LoginAddUserHealthTagActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 4, 8, 1 and 6 must match the table above (iv_close, iv_finish, statue_view,
        // step_two_layout); the casts fail at runtime if the layout gives those ids other view
        // types.
        super(bindingComponent, root, (ImageView) bindings[4]
, (ImageView) bindings[8]
, (View) bindings[1]
, (CustomizedRecipesStepTwoLayout) bindings[6]
);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup from the root view can find it.
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // Only clears the flag, because there are no variables or observed fields to write to
            // the views.
            dirtyFlags = 0L;
        }
    }
}
