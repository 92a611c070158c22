/*
 * Item decoration like the first grid one: getItemOffsets resets each item's outRect to zero on
 * every side, so items get no extra space.
 */
package com.th.android.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecorationV2 extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view); // item position

        outRect.set(0, 0, 0, 0);
    }
}
