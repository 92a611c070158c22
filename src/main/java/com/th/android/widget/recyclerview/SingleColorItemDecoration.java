/*
 * Item decoration whose onDraw only fetches the layout manager and paints nothing, and whose
 * getItemOffsets gives every item zero offsets on all sides.
 */
package com.th.android.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SingleColorItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        parent.getLayoutManager();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view); // item position

        outRect.set(0, 0, 0, 0);
    }
}
