/*
 * Binding for home_ai_discern_take_photo_dialog that keeps the same one-bit dirty tracking as the
 * other bindings here. Its constructor only forwards a ConstraintLayout to the parent, and the bit
 * is set and cleared through invalidateAll and executeBindings.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeAiDiscernTakePhotoDialogBindingImpl extends HomeAiDiscernTakePhotoDialogBinding  {

    /**
     * Eight view ids mapped to slots 1 to 8, leaving slot 0 for the root, as in the other
     * bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_preview_layout, 1);
        sViewsWithIds.put(R.id.previewContainer, 2);
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_loading, 5);
        sViewsWithIds.put(R.id.fl_bottom, 6);
        sViewsWithIds.put(R.id.iv_take_photo, 7);
        sViewsWithIds.put(R.id.iv_open_album, 8);
    }

    public HomeAiDiscernTakePhotoDialogBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        // Neither maps views nor calls invalidateAll, and mDirtyFlags starts at 0 here, so
        // hasPendingBindings returns false until invalidateAll is called.
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit and asks for a rebind on a later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers so a 64-bit value is never read half-written.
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
        // Only clears the bit; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
