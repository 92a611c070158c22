package com.th.android.widget.list.load_list_compose.loadmore

/**
 * Load-more footer state: a page request is running, and whether another page may follow.
 */
data class LoadMoreState(
    val loading: Boolean,
    val hasMore: Boolean,
)
