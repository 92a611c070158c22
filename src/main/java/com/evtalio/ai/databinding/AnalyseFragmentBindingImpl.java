/*
 * Concrete binding for analyse_fragment that finds its views once and afterwards only tracks
 * whether a rebind is pending. The constructor scans the root into a 10-slot array with
 * mapBindings, passes slot 6 up as bgView, tags the root and marks the binding dirty. There are no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class AnalyseFragmentBindingImpl extends AnalyseFragmentBinding  {

    /**
     * Maps each view id to its slot; slot 0 stays for the root, and the highest index, 9, is why
     * 10 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_place, 1);
        sViewsWithIds.put(R.id.rv_analyse, 2);
        sViewsWithIds.put(R.id.cn_analyse_result, 3);
        sViewsWithIds.put(R.id.fl_loading, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.bg_view, 6);
        sViewsWithIds.put(R.id.ll_loading, 7);
        sViewsWithIds.put(R.id.iv_loading, 8);
        sViewsWithIds.put(R.id.iv_start, 9);
    }

    public AnalyseFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AnalyseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from that view later;
        // invalidateAll then schedules the first pass.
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

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * all-ones start with 1, and every read or write happens under this object's lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
