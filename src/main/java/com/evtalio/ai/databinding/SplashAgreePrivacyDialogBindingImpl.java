/*
 * Completes the privacy dialog binding with a dirty-flag rebind cycle. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it, each under
 * the instance lock. No variables or observed fields exist, so rebinding changes no views.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.evtalio.ai.R;

public class SplashAgreePrivacyDialogBindingImpl extends SplashAgreePrivacyDialogBinding {

    /**
     * Maps four layout ids to slots 1 to 4. The parent class has no field for any of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_not_agrees, 3);
        sViewsWithIds.put(R.id.tv_agrees, 4);
    }

    /**
     * Passes the component and the local field count straight through to the parent.
     */
    public SplashAgreePrivacyDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit ever set.
                mDirtyFlags = 0x1L;
        }
        // Requested after marking dirty, so an immediate rebind sees pending work.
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
        // Always reports success and keeps no value, since this binding reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the full rebind, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * 0 means bound and 0x1L means a rebind is pending. Access happens under synchronized(this).
     */
    public long mDirtyFlags;
}
