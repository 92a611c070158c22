/*
 * Requests page 1 through requestPage and hands on every shared state holder unchanged. Unlike the
 * other variants, it does not clear items, reset everGot or raise isRefreshing first.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor's parameter order differs from the order requestPage takes them in, so any
 * reordering here must keep each named holder matched.
 */
internal class LoadListHelpComponent3(
    private val pageSize: Int,
    private val curPage: MutableIntState,
    private val isLoadingData: MutableState<Boolean>, private val loadMoreState: MutableState<LoadMoreState>,
    private val isRefreshing: MutableState<Boolean>, private val everGot: MutableState<Boolean>,
    private val state: LoadListState,
    private val dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The page argument is always 1 and ignores curPage, so this always fetches the first
        // page.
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
