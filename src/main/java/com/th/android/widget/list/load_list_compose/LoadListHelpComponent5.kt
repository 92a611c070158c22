/*
 * Draws the loaded items inside LoadMoreList and supplies the action that fetches the next page.
 * It reads isRefreshing to switch load-more off while a refresh runs. The next page number is
 * computed from curPage only when the action is called, not when it is built. Dividers are placed
 * between items only.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreList
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState

internal class LoadListHelpComponent5(
    private val loadMoreState: MutableState<LoadMoreState>,
    private val verticalArrangement: Arrangement.Vertical,
    private val noMoreText: String, private val isRefreshing: MutableState<Boolean>, private val curPage: MutableIntState,
    private val dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
    private val pageSize: Int, private val state: LoadListState,
    private val isLoadingData: MutableState<Boolean>, private val everGot: MutableState<Boolean>,
    private val key: ((index: Int, item: Any?) -> Any)?,
    private val itemBuilder: @Composable (scope: ColumnScope, item: Any, index: Int) -> Unit,
    private val divider: @Composable (() -> Unit)?
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading isRefreshing.value during composition makes this recompose when the flag
        // changes, so load-more turns back on once the flag returns to false.
        val loadMoreEnabled = !isRefreshing.value
        val listState = state
        // Loads the page after the current one
        val loadStateAction = {
            requestPage(
                dataLoader,
                pageSize,
                listState,
                isLoadingData,
                loadMoreState,
                curPage,
                isRefreshing,
                everGot,
                curPage.intValue + 1
            )
        }
        // LoadMoreList decides when to call the action. curPage.intValue + 1 is evaluated at call
        // time, so if curPage holds 3, page 4 is requested.
        LoadMoreList(loadMoreState, loadStateAction, loadMoreEnabled, verticalArrangement, noMoreText) {
            // The item count comes from state.items on each composition. When key is given, each
            // index maps to key(index, item), e.g. index 2 becomes key(2, items[2]); otherwise no
            // key function is passed. contentType returns null for every item, so all items share
            // one type.
            items(
                state.items.size,
                key = key?.let { f -> { i: Int -> f(i, state.items[i]) } },
                contentType = { null }
            ) { index ->
                val item = state.items[index]
                // With 5 items, index 4 is the last, so dividers follow indices 0 to 3 only.
                val isLast = index == state.items.size - 1
                // itemBuilder receives the ColumnScope passed to invoke, not a scope belonging to
                // the lazy item.
                itemBuilder(scope, item, index)
                // No divider after the last item
                if (!isLast) {
                    divider?.invoke()
                }
            }
        }

    }
}
