/*
 * Concrete binding for the login activity layout. It has no variables or expressions, so its state
 * is only the dirtyFlags marker. invalidateAll sets the marker and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginLayout;

public class UserLoginActivityBindingImpl extends UserLoginActivityBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.statue_view, 1);
        viewIdMap.put(R.id.fl_bg, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.login_layout, 4);
    }

    /**
     * 0 means nothing is pending and 1 means invalidateAll has run since the last executeBindings;
     * the field is only read or written while holding the lock on this.
     */
    public long dirtyFlags;

    public UserLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iv_back, LoginLayout loginLayout, View flBg) {
        super(bindingComponent, root, iv_back, loginLayout, flBg);
    }

    @Override
    public final void executeBindings() {
        // Resetting under the same lock as invalidateAll stops a reset from clearing a flag that
        // another thread set concurrently.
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
                dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id even though no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

}
