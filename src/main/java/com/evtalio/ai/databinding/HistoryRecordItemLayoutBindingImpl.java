/*
 * Concrete binding for history_record_item_layout. mapBindings fills seven slots from the id
 * table, and the constructor maps six of them onto the parent's fields and then marks the binding
 * dirty. With no variables or expressions, executeBindings only clears mDirtyFlags, so the item
 * views keep whatever the layout or the caller sets on them.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class HistoryRecordItemLayoutBindingImpl extends HistoryRecordItemLayoutBinding {

    /**
     * Slot 0 is the root, so the six ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cn_content, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_detail, 5);
        sViewsWithIds.put(R.id.fl_add, 6);
    }

    public long mDirtyFlags = -1L;

    public HistoryRecordItemLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 is one more than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HistoryRecordItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: 1 cn_content, 6 fl_add, 5 iv_detail, 2 iv_icon, 4 tv_desc,
        // 3 tv_title. This matches the parent's parameter order contentLayout, addContainer,
        // detailIcon, icon, descText, titleText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flag access is locked because executeBindings can run later from the rebind request.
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
        // Every id is accepted; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Marks the binding clean without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
