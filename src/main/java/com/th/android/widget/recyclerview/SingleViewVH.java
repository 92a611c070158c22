package com.th.android.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SingleViewVH<T extends View> extends RecyclerView.ViewHolder {
    /**
     * T names the single view type. The view is passed to the base holder as the item view.
     */
    protected SingleViewVH(T view) {
        super(view);
    }
}
