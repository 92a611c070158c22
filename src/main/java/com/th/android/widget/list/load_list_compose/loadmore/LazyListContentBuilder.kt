package com.th.android.widget.list.load_list_compose.loadmore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// Emits the list content and, when loading more is enabled, a trailing footer item.
class LazyListContentBuilder(
    private val content: LazyListScope.() -> Unit,
    private val canLoadMore: Boolean,
    private val footKey: String,
    private val loadMoreState: MutableState<LoadMoreState>,
    private val noMoreText: String
) {

    operator fun invoke(scope: LazyListScope) {
        content.invoke(scope)
        // Content is emitted first, so the footer is always the last item. footKey must differ
        // from every content key, or LazyList rejects the duplicate.
        if (canLoadMore) {
            scope.item(footKey) {
                LoadMoreFooter(loadMoreState.value.hasMore, noMoreText)
            }
        }
    }
}
