/*
 * Resets the list and asks for its first page again, as a suspending step that takes a coroutine
 * scope. The constructor holds the page size, the shared Compose state holders and the loader.
 * invoke hands all of them to requestPage with page number 1, so requestPage works on the same
 * holders the caller observes.
 */
package com.th.android.widget.list.load_list_compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import kotlinx.coroutines.CoroutineScope

internal class LoadListHelpComponent1(
    private val pageSize: Int,
    private val curPage: MutableIntState,
    private val everGot: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val isLoadingData: MutableState<Boolean>,
    private val loadMoreState: MutableState<LoadMoreState>,
    private val state: LoadListState,
    private val dataLoader: (state: LoadListState, pageIndex: Int, pageSize: Int) -> Unit,
) {
    // Clears the loaded items and reloads from the first page when the page index is set
    suspend operator fun invoke(scope: CoroutineScope) {
        // everGot is reset and the items are cleared before the pageIndex check, so both happen
        // even when pageIndex is 0 and no request follows.
        everGot.value = false
        state.items.clear()
        if (state.pageIndex.intValue != 0) {
            // The refresh flag is raised before requestPage runs, so it is already true while page
            // 1 is being requested.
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
}
