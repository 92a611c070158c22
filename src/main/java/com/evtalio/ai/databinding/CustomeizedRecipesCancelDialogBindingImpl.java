/*
 * Concrete binding for customeized_recipes_cancel_dialog. It maps the root into 6 slots, passes
 * three image slots to the parent and then only tracks whether a rebind is pending. The title and
 * hint text views are located in slots 2 and 3 but kept only in the local array. Nothing is bound
 * to variables, so a binding pass just clears the flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class CustomeizedRecipesCancelDialogBindingImpl extends CustomeizedRecipesCancelDialogBinding  {

    /**
     * Ids take slots 1 to 5, and slot 0 is the root ConstraintLayout, which is why 6 slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
    }

    public CustomeizedRecipesCancelDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CustomeizedRecipesCancelDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the table, slot 5 (iv_background) becomes ivBackground, slot 4 (iv_cancel)
        // ivCancel and slot 1 (iv_close) ivClose.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root for later lookup from the view, then marks it dirty so
        // the first pass runs.
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets 1 and executeBindings sets 0, each
     * under this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
