/*
 * Builds the step-two binding from one or more top-level views. mapBindings fills a 12-slot array,
 * and the constructor casts eleven slots into the superclass fields, clears the tags on the tagged
 * views and requests a first rebind. The layout binds no variables, so the dirty flag is the only
 * state and executeBindings just resets it.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtalio.ai.R;

public class HomeCustomizedRecipesStepTwoLayoutBindingImpl extends HomeCustomizedRecipesStepTwoLayoutBinding {

    /**
     * Views found by id take slots 5 to 11. Slots 0 to 4 are filled from binding tags instead,
     * which is why they are absent here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.ll_upload_pdf, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.tv_content_num, 9);
        sViewsWithIds.put(R.id.ll_press_audio, 10);
        sViewsWithIds.put(R.id.tv_audio, 11);
    }

    public HomeCustomizedRecipesStepTwoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The View[] form walks every top-level view, and root[0] becomes the binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * If a layout change alters one of these view types, the matching cast below throws
     * ClassCastException during construction.
     */
    private HomeCustomizedRecipesStepTwoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each cast must match the superclass parameter order. For example, bindings[0] is
        // tvTitleHint and bindings[1] is rvGroup.
        super(bindingComponent, root[0]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[0]
            );
        // Clears the tags mapBindings read to locate slots 0 to 4, leaving each view's tag free
        // for app code.
        this.bannerView.setTag(null);
        this.cnDesc.setTag(null);
        this.cnDescTitle.setTag(null);
        this.rvGroup.setTag(null);
        this.tvTitleHint.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the scheduled rebind
        // runs executeBindings.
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
