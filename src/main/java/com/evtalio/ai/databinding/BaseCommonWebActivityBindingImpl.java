/*
 * Concrete binding for base_common_web_activity. It finds six named views once, passes them to the
 * parent and then keeps only a pending-rebind flag. mapBindings fills 7 slots from the root, and
 * the root FrameLayout sits in slot 0. The constructor tags the root and calls invalidateAll. With
 * no variables or observed fields, executeBindings only clears that flag.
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
import com.th.android.widget.safe_area.SafeAreaFrameLayout;

public class BaseCommonWebActivityBindingImpl extends BaseCommonWebActivityBinding  {

    /**
     * Ids take slots 1 to 6 in this order, and slot 0 is the root, so mapBindings is asked for 7
     * slots.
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

    public BaseCommonWebActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BaseCommonWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table: slot 6 is compose, 1 container, 4 dialogStyleTitle, 5
        // navigationHolder, 2 rootContainer and 3 titleBar. Changing an id's slot without changing
        // the index here would cast the wrong view or fail at runtime.
        super(bindingComponent, root
            , (ComposeView) bindings[6]
            , (SafeAreaFrameLayout) bindings[1]
            , (ComposeView) bindings[4]
            , (ComposeView) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            , (CommonTitleBar) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root so the library can look it up from that view;
        // invalidateAll then schedules the first pass.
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
     * Nonzero means a rebind is pending; the all-ones start is replaced by 1 in the constructor
     * and cleared by executeBindings under the lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
