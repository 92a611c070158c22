/*
 * Extends the record_fragment binding with a static id-to-slot table and a single dirty flag. Its
 * constructor hands the root and recordRoot straight to the superclass. invalidateAll sets the
 * flag to 0x1 and schedules a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to 0 without updating views.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class RecordFragmentBindingImpl extends RecordFragmentBinding {

    /**
     * Gives the twelve listed view ids slots 1 to 12 in listed order, for example fl_more at 1 and
     * iv_audio_record at 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_more, 1);
        sViewsWithIds.put(R.id.more_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.fl_preview_date, 4);
        sViewsWithIds.put(R.id.fl_next_date, 5);
        sViewsWithIds.put(R.id.iv_next_date, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.iv_go_today, 8);
        sViewsWithIds.put(R.id.galley_layout, 9);
        sViewsWithIds.put(R.id.iv_input_record, 10);
        sViewsWithIds.put(R.id.iv_take_photo_record, 11);
        sViewsWithIds.put(R.id.iv_audio_record, 12);
    }

    public RecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, View recordRoot) {
        // Unlike slot-based construction, nothing here clears tags, sets the root tag or calls
        // invalidateAll.
        super(bindingComponent, root, recordRoot);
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
     * Starts at 0, so no binding counts as pending until invalidateAll is called.
     */
    public  long mDirtyFlags;
}
