/*
 * Implements the binding for home_health_update_layout_new, which has no binding expressions. The
 * constructor resolves the layout's views into an indexed array and passes the content background
 * up to the base class. After that, the rebind cycle only sets and clears a dirty flag, which is
 * read and written under this object's lock.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeHealthUpdateLayoutNewBindingImpl extends HomeHealthUpdateLayoutNewBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root, so
     * ids start at 1 and the array needs 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_new_version, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.versionchecklib_version_dialog_cancel, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.versionchecklib_version_dialog_commit, 8);
    }

    public HomeHealthUpdateLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
    }
    private HomeHealthUpdateLayoutNewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's binding tag is cleared first. setRootTag then links this binding to the root
        // views, and invalidateAll sets the flag to 0x1 so that a first pass is scheduled.
        setRootTag(roots);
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, executing bindings only marks the state as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
