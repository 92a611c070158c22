/*
 * Binds the views of a layout that declares no data variables, so the binding only tracks whether
 * a rebind is pending. The public constructor has mapBindings fill an eight-slot array from the
 * roots: views listed in sViewsWithIds go to their slot, and the rest are found by their layout
 * tags. The private constructor hands those slots to the base class. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, where a
 * nonzero value means a rebind is due and executeBindings only clears it.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.evtalio.ai.R;

public class HomeAiDiscrenAudioFloatWindowBindingImpl extends HomeAiDiscrenAudioFloatWindowBinding  {

    /**
     * Maps view ids to slots in the binding array. Slot 0 is absent, so that view is found by its
     * tag rather than its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnPressMe, 1);
        sViewsWithIds.put(R.id.ivPressMe, 2);
        sViewsWithIds.put(R.id.cnAnim, 3);
        sViewsWithIds.put(R.id.lottie_anim, 4);
        sViewsWithIds.put(R.id.cnSubmit, 5);
        sViewsWithIds.put(R.id.btAgain, 6);
        sViewsWithIds.put(R.id.btSubmit, 7);
    }

    public HomeAiDiscrenAudioFloatWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeAiDiscrenAudioFloatWindowBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each index must match sViewsWithIds and the layout tags. A wrong index gives a
        // ClassCastException here, or puts the wrong view in a field.
        super(bindingComponent, root[0], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayoutCompat) bindings[1], (FrameLayout) bindings[0], (LinearLayout) bindings[5], (LottieAnimationView) bindings[4]);
        ImageView pressMeImage = (ImageView) bindings[2];
        // Slot 0 was found through its tag, so the tag is cleared once it is mapped and app code
        // then sees null.
        this.layoutIdentifying.setTag(null);
        // Tags each root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty at once and schedules one pass of executeBindings.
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
        // With nothing to bind, the pass only resets the flag, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
