/*
 * Concrete binding for the recipes result screen. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor passes selected slots to the
 * abstract base. A single dirty-flag word, guarded by this object's monitor, tracks rebinds:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalio.ai.R;

/**
 * Binding implementation for the customized recipes result activity layout.
 */
public class CustomizedRecipesResultActivityBindingImpl extends CustomizedRecipesResultActivityBinding {

    /**
     * Slot numbers index the Object array built by mapBindings. Slot 0 is the root, so the ids
     * take slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_view, 1);
        sViewsWithIds.put(R.id.fl_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.ll_switch_day, 7);
        sViewsWithIds.put(R.id.iv_preview_day, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.iv_next_day, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.iv_used, 13);
    }

    /**
     * All bits set marks the binding dirty from the moment it is constructed. The invalidateAll
     * call in the constructor then narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CustomizedRecipesResultActivityBindingImpl(View root, DataBindingComponent component) {
        // 14 is the array size: slot 0 for the root plus the 13 ids in sViewsWithIds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base constructor.
    private CustomizedRecipesResultActivityBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds; for example, iv_close at slot 4 becomes
        // closeIcon and rv at slot 11 becomes recyclerView. Changing a slot number in the table
        // requires the same change here.
        super(component, root,
                (ImageView) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[13],
                (RecyclerView) bindings[11],
                (View) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Runs last, so a rebind is scheduled only once the object is fully built. Trace: the
        // flags go from -1 to 1 here, and the pending executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base constructor is 0), so
        // no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing; the class holds no variable fields.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the fields are plain view references, so there are no values
            // to push to the views.
            mDirtyFlags = 0L;
        }
    }
}
