package com.th.android.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SingleViewVH<T extends View> extends RecyclerView.ViewHolder {
    /**
     * T names the single view type. No item view is passed to the base holder.
     */
    protected SingleViewVH() {
        super(null);
    }
}
