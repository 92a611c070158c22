/*
 * Minimal RecyclerView holder that only wraps the given item view, adding no fields or binding
 * logic.
 */
package com.th.android.widget.base;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 1)
public final class SimpleViewHolder<V extends View> extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
