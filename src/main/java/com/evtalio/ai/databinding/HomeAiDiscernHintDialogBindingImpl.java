/*
 * Concrete binding for home_ai_discern_hint_dialog: mapBindings fills a four-slot array from the
 * inflated tree. The two ImageViews are passed up as fields, and the TextView in slot 2 is only
 * type-checked. Dirty tracking is one bit, set on construction and on invalidateAll and cleared by
 * executeBindings, because the layout binds no expressions.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HomeAiDiscernHintDialogBindingImpl extends HomeAiDiscernHintDialogBinding  {

    /**
     * Slots start at 1 because mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_continue, 3);
    }

    public HomeAiDiscernHintDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeAiDiscernHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot order: slot 1 becomes ivClose and
        // slot 3 becomes tvContinue.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // views without a field are only checked for their type
        TextView tvContent = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root so bind on the same view returns it again.
        setRootTag(root);
        // Sets the dirty bit so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rebinds on a later frame; executePendingBindings runs it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writers, so a concurrent set or clear of the 64-bit flag is never
            // seen half-written.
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
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work of a rebind here: with the bit cleared, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
