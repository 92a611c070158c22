/*
 * Concrete binding for history_record_layout that finds the layout's views once, hands the
 * RecyclerView and the TextView up to the parent, and tracks whether a rebind is pending. The
 * layout declares no variables or expressions, so a rebind only clears the single dirty bit. The
 * state therefore moves between pending and not pending and nothing else.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HistoryRecordLayoutBindingImpl extends HistoryRecordLayoutBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is kept for the root, so
     * the ids take 1 to 4, e.g. R.id.rv_item lands in slot 3, which the constructor passes on as
     * recyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_top_bg, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.rv_item, 3);
        sViewsWithIds.put(R.id.tv_bottom_bg, 4);
    }

    public HistoryRecordLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Array length 5 is the root plus the four mapped ids; a shorter array would overflow when
        // slot 4 is written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HistoryRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // views without a field are only checked for their type
        ImageView tvBottomBg = (ImageView) bindings[4];
        // If the layout ever gives one of these ids another view type, this cast throws
        // ClassCastException while the binding is built.
        ImageView tvTopBg = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; executePendingBindings forces it
        // at once.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind this only clears the bit, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
