/*
 * Supplies the tutorial dialog binding's rebind cycle, which here only tracks a dirty flag because
 * no variables are stored. invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that clear has
 * happened yet. All three touch mDirtyFlags only while holding the instance lock, so a flag
 * written on one thread is seen correctly on another.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtalio.ai.R;
import com.zhpan.bannerview.BannerViewPager;

public class SelectPdfFileTutorialDialogBindingImpl extends SelectPdfFileTutorialDialogBinding {

    /**
     * Maps each layout view id to its slot, starting at 1. title_bar, tv_title and ll_bottom get a
     * slot even though no field exposes them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_center_bg, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tv_hint_count, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.iv_preview, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }

    /**
     * Forwards every view to the parent constructor in the same positional order it receives them.
     */
    public SelectPdfFileTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            View titleBar, ImageView closeButton, ImageView ivNext, ImageView previewImage,
            TextView titleText, TextView hintCountText, BannerViewPager viewPager) {
        super(bindingComponent, root, titleBar, closeButton, ivNext, previewImage, titleText,
                hintCountText, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before scheduling, so a rebind that runs immediately already finds the
        // binding dirty.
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
        // Accepts any id and reports it as handled without storing the value; no code in this
        // class reads variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to the views. Resetting the flag is the whole
            // effect, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set, read and cleared only inside synchronized(this) blocks of this class. A value of 0
     * means bound, and 0x1L means a rebind is pending.
     */
    public long mDirtyFlags;
}
