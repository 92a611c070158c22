/*
 * Implements the splash layout binding with a single root view rather than an array of roots. The
 * constructor maps the FrameLayout root and the ivUserIntro view into a two-slot array, clears the
 * root's tag and schedules a rebind. Since there are no expressions, that rebind only clears the
 * dirty flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HomeSplashActivityBindingImpl extends HomeSplashActivityBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ivUserIntro takes slot 1 and mapBindings needs 2
        // slots.
        sViewsWithIds.put(R.id.ivUserIntro, 1);
    }

    public HomeSplashActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HomeSplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reports 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
