/*
 * Implements the phone-binding screen's rebind cycle with a single dirty flag. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings checks it, all under
 * the instance lock. Since nothing is bound, a rebind does not modify any view.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginLayout;

public class UserBindPhoneNumberActivityBindingImpl extends UserBindPhoneNumberActivityBinding {

    /**
     * Assigns slots 1 to 4 to the layout ids. The parent exposes three of these views as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.login_layout, 4);
    }

    /**
     * Forwards the three views unchanged and in the same order.
     */
    public UserBindPhoneNumberActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView backButton, LoginLayout loginLayout, View statueView) {
        super(bindingComponent, root, backButton, loginLayout, statueView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit used by this class.
                mDirtyFlags = 0x1L;
        }
        // Comes after marking dirty, so an immediate rebind has pending work to see.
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
        // Accepts any id as handled and stores nothing, since no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds 0 when bound and 0x1L when a rebind is pending. It is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags;
}
