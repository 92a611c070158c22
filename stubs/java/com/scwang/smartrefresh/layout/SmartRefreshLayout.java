// Stand-in for SmartRefreshLayout (v1): pull-to-refresh is handed on to AndroidX's SwipeRefreshLayout, and
// "load more" fires when the content is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** The load-more listener (f0 in the minified library). */
    public OnLoadMoreListener f0;

    private boolean enableLoadMore = true;
    private boolean loadingMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Load more fires only when a child's scroll moves down and reaches its end; the library
        // also loads more on a pull-up drag, shown with its footer.
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (enableLoadMore && !loadingMore && f0 != null && y > oldY && !v.canScrollVertically(1)) {
                loadingMore = true;
                f0.onLoadMore(this);
            }
        });
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        f0 = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /** finishLoadMore(delayed, success): ends loading more after the delay in milliseconds. */
    public SmartRefreshLayout i(int delayed, boolean success) {
        // The success flag is ignored here; in the library, false shows a failed state in the
        // footer.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishLoadMore, delayed);
        return this;
    }
}
