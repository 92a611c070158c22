package com.th.android.widget.list.load_list_compose.loadmore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.evtalio.ai.splash.SplashFlowCollector

// Observes the visible items of the list and hands them to the collector that decides when to load more.
suspend fun loadMoreStateCollector(
    listState: LazyListState,
    footKey: String,
    loadMoreState: MutableState<LoadMoreState2>,
    onLoadMore: () -> Unit
) {
    // Emits again whenever the visible items change while scrolling; collect suspends until the
    // caller's coroutine is cancelled.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo }
        .collect(SplashFlowCollector(footKey, loadMoreState, onLoadMore))
}
