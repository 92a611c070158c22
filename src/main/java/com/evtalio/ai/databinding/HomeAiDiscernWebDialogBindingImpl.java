/*
 * Concrete binding for home_ai_discern_web_dialog: mapBindings fills a three-slot array, the
 * constructor type-checks the two mapped views and keeps no reference to them. One dirty bit is
 * set at construction and on invalidateAll, and executeBindings clears it, since the layout binds
 * nothing.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HomeAiDiscernWebDialogBindingImpl extends HomeAiDiscernWebDialogBinding  {

    /**
     * Slots 1 and 2 for the two ids; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public HomeAiDiscernWebDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeAiDiscernWebDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields to pass up, and 0 observable fields.
        super(bindingComponent, root, 0
            );
        // views without a field are only checked for their type
        LinearLayout container = (LinearLayout) bindings[2];
        // The cast throws ClassCastException if rl_content is not a LinearLayoutCompat in the
        // layout.
        LinearLayoutCompat rlContent = (LinearLayoutCompat) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets bind on this root return this instance again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read, so a concurrent 64-bit write is never seen half-done.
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
        synchronized(this) {
            // Rebind only clears the bit; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
