/*
 * Concrete binding for the load-list layout. It has no variables, so its rebind pass only clears
 * the dirty flags. invalidateAll sets the single bit 0x1 and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings has reset the flags to zero. Field change
 * notifications are ignored by returning false.
 */
package com.th.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.th.android.widget.R;
import com.th.android.widget.swipe.TextSwiperLayout;

public class ThViewLoadListBindingImpl extends ThViewLoadListBinding  {

    // Maps view ids of the layout to their binding slots
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.sr, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.emptyContainer, 3);
        sViewsWithIds.put(R.id.errorContainer, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ThViewLoadListBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout contentFrame, FrameLayout emptyContainer, FrameLayout errorContainer,
            RecyclerView recyclerView, TextSwiperLayout swipeRefresh) {
        super(bindingComponent, root, contentFrame, emptyContainer, errorContainer, recyclerView, swipeRefresh);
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
            // Nothing is bound from data here; clearing the flags is enough for hasPendingBindings
            // to report false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so nothing is reported as pending before invalidateAll sets a bit.
     */
    public  long mDirtyFlags;
}
