/*
 * Extends RecordFragment2Binding with a single dirty flag and a static table of view ids. The
 * constructor only forwards its three arguments to the superclass. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it without changing any view.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.evtalio.ai.R;

public class RecordFragment2BindingImpl extends RecordFragment2Binding {

    /**
     * Assigns the ten listed view ids to slots 1 to 10 in table order, from banner_preview at 1 to
     * iv_close_banner at 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_preview, 1);
        sViewsWithIds.put(R.id.iv_bottom_bg, 2);
        sViewsWithIds.put(R.id.record_no_content_layout, 3);
        sViewsWithIds.put(R.id.record_content_layout, 4);
        sViewsWithIds.put(R.id.iv_input_record, 5);
        sViewsWithIds.put(R.id.iv_take_photo_record, 6);
        sViewsWithIds.put(R.id.iv_audio_record, 7);
        sViewsWithIds.put(R.id.ll_banner, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.iv_close_banner, 10);
    }

    public RecordFragment2BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Performs no slot mapping, tag clearing or initial invalidateAll.
        super(bindingComponent, root, localFieldCount);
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
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public  long mDirtyFlags;
}
