package com.th.android.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * T names the binding type. The protected constructor passes the binding's root to the base
 * holder as the item view.
 */
public class BindingVH<T extends ViewBinding> extends RecyclerView.ViewHolder {
    protected BindingVH(T binding) {
        super(binding.getRoot());
    }
}
