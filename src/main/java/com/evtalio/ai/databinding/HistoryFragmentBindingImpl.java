/*
 * Concrete binding for history_fragment. mapBindings fills a three-slot array with the root at 0,
 * refreshLayout at 1 and the view with id rv_item at 2. The constructor hands slots 1 and 2 to the
 * parent as refreshLayout and recyclerView. With no variables or expressions, mDirtyFlags only
 * tracks whether a rebind is pending.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evtalio.ai.R;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    /**
     * Keys are view ids and values are slot indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_item, 2);
    }

    public long mDirtyFlags = -1L;

    public HistoryFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts need refreshLayout to be a SmartRefreshLayout and the view with id rv_item to
        // be a RecyclerView.
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with everything marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings.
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
        // Any id returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
