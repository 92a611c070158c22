/*
 * Concrete binding for home_ai_discern_drawers_activity: mapBindings walks the inflated tree once
 * and fills a nine-slot array, the constructor type-checks each slot, and no view reference is
 * kept afterwards. Callers reach the views only through the root. Dirty tracking uses one bit that
 * construction sets and executeBindings clears, since nothing else needs binding.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalio.ai.R;
import com.th.android.widget.safe_area.SafeAreaFrameLayout;
import com.th.android.widget.view.RoundView;

public class HomeAiDiscernDrawersActivityBindingImpl extends HomeAiDiscernDrawersActivityBinding  {

    /**
     * Eight ids fill slots 1 to 8; slot 0 holds the root, which the constructor expects to be a
     * SafeAreaFrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.ivSwitchText, 3);
        sViewsWithIds.put(R.id.ivSwitchTextBottom, 4);
        sViewsWithIds.put(R.id.ivSwitchVoice, 5);
        sViewsWithIds.put(R.id.ivSwitchVoiceBottom, 6);
        sViewsWithIds.put(R.id.ivSwitchPhoto, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
    }

    public HomeAiDiscernDrawersActivityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots: the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeAiDiscernDrawersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up because the parent declares no view fields, and 0 because no
        // observable fields exist.
        super(bindingComponent, root, 0
            );
        // views without a field are only checked for their type
        ImageView btClose = (ImageView) bindings[2];
        LinearLayout container = (LinearLayout) bindings[1];
        FrameLayout flContent = (FrameLayout) bindings[8];
        TextView ivSwitchPhoto = (TextView) bindings[7];
        TextView ivSwitchText = (TextView) bindings[3];
        RoundView ivSwitchTextBottom = (RoundView) bindings[4];
        TextView ivSwitchVoice = (TextView) bindings[5];
        // Each cast throws ClassCastException if the layout declares another view type for that
        // id, e.g. if slot 3, ivSwitchText, were not a TextView.
        RoundView ivSwitchVoiceBottom = (RoundView) bindings[6];
        ((SafeAreaFrameLayout) bindings[0]).setTag(null);
        // Lets bind called later on this root find this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first, empty, rebind.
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
            // Reads under the same lock that invalidateAll and executeBindings take; a long write
            // is not atomic in Java without it, so an unlocked read could see half a value.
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a rebind does here, because the layout holds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
