/*
 * Builds the home_fragment binding from a single root. mapBindings fills an 8-slot array, three of
 * those slots become the superclass's view fields, and the constructor clears the root's tag and
 * requests a first rebind. With no variables, each rebind only clears mDirtyFlags.
 */
package com.evtalio.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Slot 0 is the root ConstraintLayout, found by tag, and ids fill slots 1 to 7. For example,
     * customize_click_view at 7 becomes customizeClickView and statue_view at 1 becomes
     * statueView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.cn_top, 4);
        sViewsWithIds.put(R.id.iv_top_image, 5);
        sViewsWithIds.put(R.id.record_click_view, 6);
        sViewsWithIds.put(R.id.customize_click_view, 7);
    }

    public HomeFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order customizeClickView, recordClickView, statueView,
        // hence slots 7, 6 and 1.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones when field initializers ran after super. This lowers it
        // to 0x1 and schedules the rebind.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
