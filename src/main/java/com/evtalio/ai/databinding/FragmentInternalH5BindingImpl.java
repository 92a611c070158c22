/*
 * Concrete binding for fragment_internal_h5. It is built from a seven-slot view array that
 * mapBindings fills from the id table below, and three of those slots become the public fields.
 * With no variables or expressions, mDirtyFlags is the whole binding state: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;

public class FragmentInternalH5BindingImpl extends FragmentInternalH5Binding {

    /**
     * Slot numbers start at 1 because slot 0 holds the root; the highest index, 6, sets the array
     * size of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rootContainer, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.dialogStyleTitle, 4);
        sViewsWithIds.put(R.id.navigationHolder, 5);
        sViewsWithIds.put(R.id.compose, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentInternalH5BindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and stores each view whose id appears in sViewsWithIds
        // at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInternalH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is dialogStyleTitle, slot 2 is rootContainer and slot 3 is titleBar; the casts
        // require those view types in the layout.
        super(bindingComponent, root
            , (ComposeView) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            , (CommonTitleBar) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Follows the clearing of the root's plain tag and ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Because the flag is set to 1 under the lock before the rebind is requested,
        // hasPendingBindings reports true until executeBindings has run.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; nothing else is applied to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
