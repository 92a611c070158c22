/*
 * Fills the finish dialog binding from an inflated view tree. A static table maps six view ids to
 * slots, and mapBindings collects the root and those views into a seven-slot array. The
 * constructor passes four of those views to the superclass in its parameter order. A single dirty
 * flag, guarded by the instance lock, marks a pending rebind. The layout has no variables and no
 * observed fields, so executing the bindings only clears that flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class CustomeizedRecipesFinishDialogBindingImpl extends CustomeizedRecipesFinishDialogBinding {

    /**
     * For example, content_bg maps to 2, so contentBg, the first view passed up, is bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.content_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_look, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public CustomeizedRecipesFinishDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 7 is the root slot 0 plus the six ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CustomeizedRecipesFinishDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 2, 6, 4 and 3
        // give contentBg, ivClose, ivLook and tvTitle.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // views without a field of their own are only type-checked
        ImageView ivLogo = (ImageView) bindings[1];
        Space space = (Space) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 1 and asks for a rebind, so hasPendingBindings is true right
        // after construction.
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
            // No variable is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
