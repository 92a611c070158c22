/*
 * Connects the second finish dialog layout to its views. A static id table tells the library's
 * mapBindings which views to collect into a four-slot array. The constructor then passes the close
 * image to the superclass, records this binding on the root and marks it dirty. The dirty flag is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class CustomeizedRecipesFinishDialog2BindingImpl extends CustomeizedRecipesFinishDialog2Binding {

    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root view, so the iv_close
     * view lands in bindings[3].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_logo, 1);
        sViewsWithIds.put(R.id.iv_example, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public CustomeizedRecipesFinishDialog2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 is the root slot plus the three ids in the table. The null means the layout
        // has no include entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomeizedRecipesFinishDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            );
        // views without a field of their own are only type-checked
        ImageView ivExample = (ImageView) bindings[2];
        ImageView ivTopLogo = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before this, and then this binding is recorded on
        // the root so lookups from the view can find it.
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings returns true until
        // executeBindings runs.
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
            // The layout declares no variables: the argument is not stored and the result is true
            // whatever id is passed.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only resets the flag
            // to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
