/*
 * Wraps LoadPagingViewSetAdapter2 as the inner adapter of a LoadPagingAdapter with the footer
 * switched on. It reports item counts to the LoadPagingView and binds the footer from the paging
 * helper's load state.
 */
package com.th.android.widget.load

import androidx.recyclerview.widget.RecyclerView

import com.th.android.widget.load.paginlist.adapter.LoadPagingAdapter

internal class LoadPagingViewSetAdapter3(
    private val outerAdapter: LoadPagingViewSetAdapter2,
    private val pagingView: LoadPagingView
) : LoadPagingAdapter<Any>() {

    init {
        innerAdapter = outerAdapter
        footerEnabled = true
    }

    override fun updateCount(count: Int) {
        pagingView.count = count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != ViewType.FOOTER.value) {
            outerAdapter.onBindViewHolder(holder, position)
            return
        }
        // The footer holder's view must be a ThLoadDefaultFooter or the cast throws; while a
        // refresh runs it gets REFRESHING, which hides the footer.
        val state =
            if (this.pagingView.pagingHelper.loadState.isRefreshing) LoadMoreState.REFRESHING else LoadMoreState.LOADING
        (holder.itemView as ThLoadDefaultFooter).setState(state)
    }
}
