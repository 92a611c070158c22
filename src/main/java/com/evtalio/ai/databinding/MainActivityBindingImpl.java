/*
 * Concrete binding that finds the two views by id, keeps a dirty flag, and has no variables or
 * expressions to apply. Construction maps the view tree, tags the root and marks the binding
 * dirty. executeBindings then only clears the flag.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import com.evtalio.ai.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * Maps view ids to slots in the array from mapBindings: the content frame goes to slot 1 and
     * the bottom bar to slot 2, with slot 0 holding the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.cn_bottom, 2);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots cover the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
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
}
