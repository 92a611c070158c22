/*
 * Concrete binding for mine_item_layout. mapBindings walks the root views and fills five slots
 * from their tags. The constructor passes those slots to the base in field order, clears the tags
 * and requests a first bind. With no variables or observed fields, binding amounts to clearing the
 * dirty flag.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineItemLayoutBindingImpl extends MineItemLayoutBinding  {

    public MineItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings collects five tagged views into slots 0 to 4. The two nulls mean there are
        // no included layouts and no extra id lookups.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
    }
    private MineItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow tag order, not field order: iconView2 is slot 0, textView2 slot 1,
        // ivRightIcon slot 2, tvRight slot 3 and ivArrow slot 4.
        super(bindingComponent, roots[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The tags served only to place views in slots, so they are cleared once mapping is done.
        this.ivRightIcon.setTag(null);
        this.iconView2.setTag(null);
        this.ivArrow.setTag(null);
        this.tvRight.setTag(null);
        this.textView2.setTag(null);

        // setRootTag records this binding on the root views, which is how a later bind of the same
        // views finds it.
        setRootTag(roots);
        // The flag starts with every bit set; invalidateAll narrows it to bit 0 and schedules the
        // first executeBindings.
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
        // No variables are declared, so nothing is stored and the result is true for any id.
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
            // Clearing the flag is the whole bind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
