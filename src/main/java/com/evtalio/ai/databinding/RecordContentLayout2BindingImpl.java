/*
 * Builds the record_content_layout2 binding by placing the layout's views into 17 slots and
 * copying slots 0 to 9 into the superclass fields. It then clears their tags, links the binding to
 * the root and calls invalidateAll. mDirtyFlags follows one cycle: invalidateAll sets it to 1,
 * hasPendingBindings reports any nonzero value and executeBindings resets it to 0. executeBindings
 * touches no view, so a rebind only clears that flag.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public class RecordContentLayout2BindingImpl extends RecordContentLayout2Binding {

    /**
     * Gives the seven listed view ids slots 10 to 16 so that mapBindings can store them after the
     * ten tagged slots, 0 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_summary_content, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ll_summary, 12);
        sViewsWithIds.put(R.id.ll_health_tag, 13);
        sViewsWithIds.put(R.id.iv_add_more_tag, 14);
        sViewsWithIds.put(R.id.tv_summary_analyse, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
    }
    public final android.view.View mboundView6;

    public RecordContentLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
        // 17 slots: 10 tagged views plus 7 found by id. The null means there are no included
        // layouts.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 17, null, sViewsWithIds));
    }
    private RecordContentLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots follow the layout's tags, not the field order. For example, rootLayout comes from
        // slot 9 and summaryContentDivider from slot 0. A view of the wrong type throws
        // ClassCastException here.
        super(bindingComponent, views[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Removes the binding tag that mapBindings matched on. Each of slots 0 to 9 must hold a
        // view, or these calls throw.
        this.rootLayout.setTag(null);
        this.summaryDivider.setTag(null);
        this.healthTagDivider.setTag(null);
        this.summaryContentDivider.setTag(null);
        this.addMoreTagIcon.setTag(null);
        this.summaryLayout.setTag(null);
        this.healthTagLayout.setTag(null);
        // Slot 6 has no public field, so it is held here to have its tag cleared like the others.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.analyseText.setTag(null);
        this.moreIcon.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(views);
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
     * Starts with every bit set. The constructor's invalidateAll then lowers it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
