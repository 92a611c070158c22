/*
 * Concrete loading-screen binding that only tracks whether a rebind was requested.
 */
package com.evtalio.ai.databinding;

import android.view.View;

public class UserLoginLoadingActivityBindingImpl extends UserLoginLoadingActivityBinding {

    public long dirtyFlags;

    /**
     * Passes the caller's local field count straight through, even though onFieldChange ignores
     * every field.
     */
    public UserLoginLoadingActivityBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Flag 1 marks a rebind as pending; executeBindings resets it to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
