package com.th.android.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * T names the binding type. The protected constructor passes no item view to the base holder.
 */
public class BindingVH<T extends ViewBinding> extends RecyclerView.ViewHolder {
    protected BindingVH() {
        super(null);
    }
}
