/*
 * Fills InputInfoDialogBinding by walking the dialog's view tree once. The id table sends each
 * view id to a slot of a fourteen-slot array, with slot 0 holding the root ConstraintLayout. The
 * private constructor casts nine of those slots into the superclass fields; for example
 * R.id.et_sum goes to slot 6, which becomes sumInput. With no variables and no observable fields,
 * the dirty flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public class InputInfoDialogBindingImpl extends InputInfoDialogBinding {

    /**
     * Keys are view ids and values are array slots from 1 to 13; any slot added here must stay
     * below the count of 14 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.ll_food, 4);
        sViewsWithIds.put(R.id.tv_sum_title, 5);
        sViewsWithIds.put(R.id.et_sum, 6);
        sViewsWithIds.put(R.id.tv_unit_title, 7);
        sViewsWithIds.put(R.id.et_unit, 8);
        sViewsWithIds.put(R.id.tv_name_title, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.ll_ingredient, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.iv_confirm, 13);
    }

    public long mDirtyFlags = -1L;

    public InputInfoDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
            // Unlike the private constructor, this one takes the root first and the component
            // second.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Slots are not in field order: contentInput takes slot 12, nameInput 10, closeButton 2 and
     * titleView 1, each matching the id table.
     */
    private InputInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
