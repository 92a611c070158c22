/*
 * Concrete binding for banner_guide_page_activity. It maps the root into 5 slots once, hands four
 * of them to the parent in its own argument order, tags the root and schedules a first pass. No
 * variables or observed fields exist, so the pass only resets the dirty flag.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;

public class BannerGuidePageActivityBindingImpl extends BannerGuidePageActivityBinding  {

    /**
     * Slot indexes 1 to 4 follow this order, and slot 0 is the root ConstraintLayout, hence the
     * array size of 5 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.statue_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_save_banner, 4);
    }

    public BannerGuidePageActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BannerGuidePageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table above sets the mapping: slot 2 (statue_view) becomes statueView, slot 3
        // (iv_back) ivBack, slot 1 (iv_banner) ivBanner and slot 4 (iv_save_banner) ivSaveBanner.
        // That is why the indexes are not in ascending order.
        super(root
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
     * Nonzero means a rebind is pending; it starts all ones and invalidateAll narrows it to 1
     * until executeBindings zeroes it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
