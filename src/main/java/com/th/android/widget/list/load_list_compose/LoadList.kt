package com.th.android.widget.list.load_list_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import com.th.android.widget.list.load_list_compose.swipe_refresh.SwipeRefresh
import java.util.WeakHashMap

@Composable
fun rememberLoadListState(): LoadListState = remember { LoadListState() }

/**
 * The page, the item count before it and the pages loaded before it, for each list with a request
 * running.
 */
private val pendingRequests = WeakHashMap<LoadListState, IntArray>()

/**
 * Asks [dataLoader] for [page]. The loader adds the page's items to state.items, at once or
 * later, and counts up state.pagesLoaded; the request ends when that count changes (see
 * [completeRequest]). Page 1 replaces the items. One request runs at a time.
 */
internal fun requestPage(
    dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
    pageSize: Int,
    state: LoadListState,
    isLoadingData: MutableState<Boolean>,
    loadMoreState: MutableState<LoadMoreState>,
    curPage: MutableIntState,
    isRefreshing: MutableState<Boolean>,
    everGot: MutableState<Boolean>,
    page: Int,
) {
    if (isLoadingData.value) return
    isLoadingData.value = true
    loadMoreState.value = loadMoreState.value.copy(loading = true)
    if (page == 1) state.items.clear()
    pendingRequests[state] = intArrayOf(page, state.items.size, state.pagesLoaded.intValue)
    dataLoader(state, page, pageSize)
    completeRequest(pageSize, state, isLoadingData, loadMoreState, curPage, isRefreshing, everGot)
}

/**
 * Ends the running request once the loader has counted its page in: a page shorter than
 * [pageSize], an empty one too, is the last one.
 */
private fun completeRequest(
    pageSize: Int,
    state: LoadListState,
    isLoadingData: MutableState<Boolean>,
    loadMoreState: MutableState<LoadMoreState>,
    curPage: MutableIntState,
    isRefreshing: MutableState<Boolean>,
    everGot: MutableState<Boolean>,
) {
    val pending = pendingRequests[state] ?: return
    if (state.pagesLoaded.intValue == pending[2]) return
    val added = state.items.size - pending[1]
    pendingRequests.remove(state)
    curPage.intValue = pending[0]
    everGot.value = true
    isRefreshing.value = false
    isLoadingData.value = false
    loadMoreState.value = LoadMoreState(loading = false, hasMore = added >= pageSize)
}

/**
 * A paged list with pull-to-refresh and load-more: [dataLoader] gets (state, page from 1,
 * pageSize), adds that page's items to state.items and counts up state.pagesLoaded. Setting
 * state.pageIndex reloads from page 1. [emptyView] shows when a load gave no items at all.
 */
@Composable
fun LoadList(
    modifier: Modifier = Modifier,
    pageSize: Int = 20,
    dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
    emptyView: (@Composable () -> Unit)? = null,
    key: ((index: Int, item: Any?) -> Any)? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    state: LoadListState = rememberLoadListState(),
    noMoreText: String = "- 没有更多内容了 -",
    divider: (@Composable () -> Unit)? = null,
    itemBuilder: @Composable (scope: ColumnScope, item: Any, index: Int) -> Unit,
) {
    val curPage = remember { mutableIntStateOf(0) }
    val everGot = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }
    val isLoadingData = remember { mutableStateOf(false) }
    val loadMoreState = remember { mutableStateOf(LoadMoreState(loading = false, hasMore = true)) }

    // A new page index reloads from page 1 (index 0 only clears the items).
    LaunchedEffect(state.pageIndex.intValue) {
        LoadListHelpComponent1(
            pageSize, curPage, everGot, isRefreshing, isLoadingData, loadMoreState, state, dataLoader
        ).invoke(this)
    }
    // The first page, once, after the clearing above.
    LaunchedEffect(Unit) {
        LoadListHelpComponent3(
            pageSize, curPage, isLoadingData, loadMoreState, isRefreshing, everGot, state, dataLoader
        ).invoke(this)
    }
    // A page counted later by the loader ends its request.
    LaunchedEffect(state) {
        snapshotFlow { state.pagesLoaded.intValue }.collect {
            completeRequest(pageSize, state, isLoadingData, loadMoreState, curPage, isRefreshing, everGot)
        }
    }

    SwipeRefresh(
        modifier = modifier,
        onRefresh = LoadListHelpComponent4(
            pageSize, curPage, isRefreshing, isLoadingData, loadMoreState, everGot, state, dataLoader
        ),
        isRefreshing = isRefreshing.value,
    ) {
        if (everGot.value && state.items.isEmpty() && emptyView != null) {
            emptyView()
        } else {
            LoadListHelpComponent5(
                loadMoreState, verticalArrangement, noMoreText, isRefreshing, curPage, dataLoader,
                pageSize, state, isLoadingData, everGot, key, itemBuilder, divider
            ).invoke(this)
        }
    }
}

@Composable
internal fun LoadListHelpComponent(
    modifier: Modifier,
    pageSize: Int,
    dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
    emptyView: (@Composable () -> Unit)?,
    key: ((index: Int, item: Any?) -> Any)?,
    verticalArrangement: Arrangement.Vertical,
    state: LoadListState,
    noMoreText: String,
    divider: @Composable (() -> Unit)?,
    itemBuilder: @Composable (scope: ColumnScope, item: Any, index: Int) -> Unit,
) = LoadList(
    modifier, pageSize, dataLoader, emptyView, key, verticalArrangement, state, noMoreText, divider,
    itemBuilder
)

/**
 * Shows the items already in [state]: [loadingContent] before the first page index is set and
 * while nothing has arrived, [emptyContent] when a set page index gave no items.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> loadListHelpComponent(
    modifier: Modifier = Modifier,
    items: @Composable (T) -> Unit,
    itemDivider: @Composable () -> Unit = {},
    state: LoadListState,
    emptyContent: @Composable () -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
) {
    Column(modifier = modifier) {
        if (state.items.isEmpty()) {
            if (state.pageIndex.intValue == 0) loadingContent() else emptyContent()
        } else {
            LazyColumn {
                items(state.items.size) { index ->
                    items(state.items[index] as T)
                    if (index != state.items.size - 1) itemDivider()
                }
            }
        }
    }
}
