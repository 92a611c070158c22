/*
 * Item decoration whose getItemOffsets sets outRect to zero on all four sides for every item, so
 * it adds no spacing.
 */
package com.th.android.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view); // item position

        outRect.set(0, 0, 0, 0);
    }
}
