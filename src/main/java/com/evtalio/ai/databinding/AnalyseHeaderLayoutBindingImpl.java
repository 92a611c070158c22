/*
 * Binds analyse_header_layout from an array of root views rather than a single root. mapBindings
 * scans every root into 8 slots; slot 2 becomes the content layout, slot 5 the hint image and slot
 * 0 the header text. Slots 1 and 3 have their tags cleared but are not exposed. Because nothing is
 * bound to variables, the pass that follows invalidateAll only clears the dirty flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class AnalyseHeaderLayoutBindingImpl extends AnalyseHeaderLayoutBinding  {

    /**
     * Ids fill slots 4 to 7, and the constructor also reads slots 0 to 3, so the size 8 passed to
     * mapBindings must cover indexes 0 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_hint, 5);
        sViewsWithIds.put(R.id.fl_step, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public AnalyseHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, sViewsWithIds));
    }
    private AnalyseHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[0]
            );
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        this.headerText.setTag(null);
        // Every root in the array is tagged, not just the first, so the binding can be looked up
        // from any of them.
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
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0, both under the lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
