/*
 * Drives the footer's two rows from the current LoadMoreState. setState stores the state, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the lock. If either bit is set, it shows the loading row
 * only for LOADING and the end row only for NO_MORE_DATA, and hides both for any other state or
 * null. mDirtyFlags is the state these paths share, guarded by synchronizing on the binding.
 */
package com.th.android.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.android.widget.load.LoadMoreState;

public class ThViewDefaultFooterBindingImpl extends ThViewDefaultFooterBinding  {

    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    public ThViewDefaultFooterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the three tagged views of the layout into an array, with the root
        // at index 0 and the two rows at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ThViewDefaultFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both rows' visibility even if setState is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the state variable, the same id that notifyPropertyChanged uses in
        // setState; any other id is refused with false.
        if (3 == variableId) {
            setState((com.th.android.widget.load.LoadMoreState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable com.th.android.widget.load.LoadMoreState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setState that arrives while
            // bindings run sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.th.android.widget.load.LoadMoreState state = mState;
        boolean stateLOADING = false;
        int stateNO_MORE_DATABooleanTrueViewVISIBLEViewGONE = 0;
        int stateLOADINGBooleanTrueViewVISIBLEViewGONE = 0;
        boolean stateNO_MORE_DATA = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    stateLOADING = (state) == (LoadMoreState.LOADING);
                    stateNO_MORE_DATA = (state) == (LoadMoreState.NO_MORE_DATA);
            if((dirtyFlags & 0x3L) != 0) {
                if(stateLOADING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNO_MORE_DATA) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The loading row shows while loading, the end row once no more data is left
                stateLOADINGBooleanTrueViewVISIBLEViewGONE = ((stateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, NO_MORE_DATA gives GONE for the loading row and VISIBLE here, while
                // a null state matches neither constant, so both rows become GONE.
                stateNO_MORE_DATABooleanTrueViewVISIBLEViewGONE = ((stateNO_MORE_DATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(stateLOADINGBooleanTrueViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(stateNO_MORE_DATABooleanTrueViewVISIBLEViewGONE);
        }
    }
    // Dirty flags: 0x1 state changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
