/*
 * Implements () -> Unit so it can be passed wherever a plain no-argument callback is expected.
 * Each call raises isRefreshing and then requests page 1 with the shared state holders.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState

internal class LoadListHelpComponent4(
    private val pageSize: Int,
    private val curPage: MutableIntState,
    private val isRefreshing: MutableState<Boolean>,
    private val isLoadingData: MutableState<Boolean>, private val loadMoreState: MutableState<LoadMoreState>,
    private val everGot: MutableState<Boolean>,
    private val state: LoadListState,
    private val dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
) : () -> Unit {
    /**
     * Not suspending, unlike the variants that take a scope, so it can run directly from
     * non-suspending code.
     */
    override fun invoke() {
        // Set before the request so the flag is already true when requestPage starts.
        // LoadListHelpComponent5 reads it to turn load-more off.
        isRefreshing.value = true
        requestPage(
            dataLoader,
            pageSize,
            state,
            isLoadingData,
            loadMoreState,
            curPage,
            isRefreshing,
            everGot,
            1
        )
    }
}
