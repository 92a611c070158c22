package com.th.android.widget.load

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.th.android.widget.databinding.ThViewLoadListBinding
import com.th.android.widget.swipe.SwipeIndicator

/**
 * A paged list: pull down to reload the first page, scroll to the end to load the next one, with a
 * footer while it loads. The page supplies [refreshCallback] and [loadMoreCallback], and reports
 * each finished load with [finishLoad].
 */
class LoadPagingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Where a list's loading stands. */
    class LoadState {
        var isRefreshing = false
        var isLoadingMore = false
        var hasMore = true
    }

    class PagingHelper {
        val loadState = LoadState()
    }

    /** The pull-to-refresh listener of the list: reloads the first page. */
    class RefreshTrigger(@JvmField val pagingView: LoadPagingView) : SwipeIndicator

    val binding: ThViewLoadListBinding =
        ThViewLoadListBinding.inflate(LayoutInflater.from(context), this, true)

    /** Rows of the page's own adapter, without the footer. */
    var count = 0

    val pagingHelper = PagingHelper()

    var refreshCallback: (() -> Unit)? = null

    var loadMoreCallback: (() -> Unit)? = null

    init {
        binding.swipeRefresh.setOnRefreshListener(RefreshTrigger(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The last row in sight is the footer or the last data row.
                if (manager.findLastVisibleItemPosition() >= count - 1) loadMore()
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        binding.recyclerView.adapter = LoadPagingViewSetAdapter3(LoadPagingViewSetAdapter2(adapter), this)
    }

    /** Reloads the first page. */
    fun refresh() {
        pagingHelper.loadState.isRefreshing = true
        refreshCallback?.invoke()
    }

    private fun loadMore() {
        val state = pagingHelper.loadState
        if (state.isRefreshing || state.isLoadingMore || !state.hasMore || count == 0) return
        state.isLoadingMore = true
        loadMoreCallback?.invoke()
    }

    /** A load has finished; hasMore tells whether another page may follow. */
    fun finishLoad(hasMore: Boolean) {
        val state = pagingHelper.loadState
        state.isRefreshing = false
        state.isLoadingMore = false
        state.hasMore = hasMore
        binding.swipeRefresh.setRefreshing(false)
    }
}
