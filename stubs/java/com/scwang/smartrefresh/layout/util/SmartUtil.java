// Stand-in for SmartRefreshLayout's SmartUtil: view scroll and measuring helpers.
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public class SmartUtil {
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /** Whether (x, y) in group's coordinates falls on child; outLocalPoint gets child's offset. */
    public static boolean isTransformedTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float offsetX = group.getScrollX() - child.getLeft();
        float offsetY = group.getScrollY() - child.getTop();
        float localX = x + offsetX;
        float localY = y + offsetY;
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(-offsetX, -offsetY);
        }
        return inView;
    }

    public static boolean canRefresh(View targetView, PointF touch) {
        // The touch point is ignored and only targetView itself is checked; the library also looks
        // into the child view under the touch.
        return !targetView.canScrollVertically(-1);
    }

    public static boolean canLoadMore(View targetView, PointF touch, boolean contentFull) {
        // The touch point is ignored here as well; the library also checks the child view under
        // it.
        return !targetView.canScrollVertically(1) && (contentFull || targetView.canScrollVertically(-1));
    }

    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), heightSpec);
        return view.getMeasuredHeight();
    }
}
