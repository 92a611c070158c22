/*
 * Concrete binding for the privacy-agreement dialog. It binds no variables, so dirtyFlags only
 * records whether invalidateAll has asked for a rebind. executeBindings clears that request, and
 * hasPendingBindings reports it.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class UserLoginAgreePrivacyDialogBindingImpl extends UserLoginAgreePrivacyDialogBinding {

    /**
     * tv_title is listed here with slot 1, but the parent class keeps no field for it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.tv_not_agrees, 4);
        viewIdMap.put(R.id.tv_agrees, 5);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every access is synchronized on
     * this.
     */
    public long dirtyFlags;

    public UserLoginAgreePrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivClose, TextView tvAgrees, TextView tvContent, TextView tvNotAgrees) {
        super(bindingComponent, root, ivClose, tvAgrees, tvContent, tvNotAgrees);
    }

    @Override
    public final void executeBindings() {
        // Pending work is just the flag, so executing only clears it.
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
                // Setting the flag before requestRebind makes hasPendingBindings report true until
                // the rebind runs.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields.
        return false;
    }
}
