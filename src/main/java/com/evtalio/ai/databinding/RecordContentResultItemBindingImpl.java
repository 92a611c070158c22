/*
 * Gives the result-item binding a single dirty flag and passes the root and its one text view
 * directly to the superclass. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it without touching contentText.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class RecordContentResultItemBindingImpl extends RecordContentResultItemBinding {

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
            return true;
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
     * Defaults to 0 and the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until something invalidates the binding.
     */
    public  long mDirtyFlags;

    /**
     * Takes the views directly instead of slotting them through mapBindings, so no tags are
     * cleared and no root tag is set here.
     */
    public RecordContentResultItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentText) {
        super(bindingComponent, root, contentText);
    }
}
