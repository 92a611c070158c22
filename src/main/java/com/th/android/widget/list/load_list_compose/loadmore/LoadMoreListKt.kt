/*
 * Builds a vertical list from caller-supplied content and asks for more data as the user scrolls.
 * LoadMoreList gives the content, the enabled flag, a random key, the load state and the end text
 * to LazyListContentBuilder for the LazyColumn. In a LaunchedEffect it then runs
 * loadMoreStateCollector, which streams the list's visible items to SplashFlowCollector. The
 * footer item and the collector get the same key string.
 */
package com.th.android.widget.list.load_list_compose.loadmore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.evtalio.ai.splash.SplashFlowCollector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import java.util.UUID

// Observes the visible items of the list and hands them to the collector that decides when to load more.
suspend fun loadMoreStateCollector(
    listState: LazyListState,
    footKey: String,
    loadMoreState: MutableState<LoadMoreState>,
    onLoadMore: () -> Unit
) {
    // snapshotFlow reads visibleItemsInfo again after each layout change and emits only when the
    // list differs from the last value. collect suspends until the effect is cancelled, so this
    // call does not return while the list is shown.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo }
        .collect(SplashFlowCollector(footKey, loadMoreState, onLoadMore))
}

/**
 * When isEnabled is false no footer item is added, but the LaunchedEffect below still starts the
 * collector with onLoadMore.
 */
@Composable
public fun LoadMoreList(
    loadMoreState: MutableState<LoadMoreState>,
    onLoadMore: () -> Unit,
    isEnabled: Boolean = true,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    endText: String = "- 没有更多内容了 -",
    content: LazyListScope.() -> Unit,
) {
    // 列表状态
    val listState: LazyListState = rememberLazyListState()

    // 列表的唯一标识
    val listKey: String = remember { UUID.randomUUID().toString() }

    // The Column's own arrangement is fixed at Top, and the caller's verticalArrangement is
    // applied only to the LazyColumn.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The footer item reads loadMoreState.value.hasMore, so a change to that state updates the
        // footer.
        LazyColumn(
            state = listState,
            verticalArrangement = verticalArrangement,
            content = {
                LazyListContentBuilder(
                    content,
                    isEnabled,
                    listKey,
                    loadMoreState,
                    endText,
                )(this)
            },
        )
    }

    // Holds the newest onLoadMore after each recomposition without restarting the LaunchedEffect.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    // 监听列表滚动，触发加载更多
    LaunchedEffect(listState, loadMoreState) {
        // Keyed on listState and loadMoreState, so a new state object restarts collection. The
        // latest onLoadMore is read through currentOnLoadMore each time it is invoked.
        loadMoreStateCollector(
            listState,
            listKey,
            loadMoreState,
            { currentOnLoadMore.value() },
        )
    }
}
