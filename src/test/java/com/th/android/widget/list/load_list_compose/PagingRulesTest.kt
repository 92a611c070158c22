/*
 * Drives requestPage with a loader that records each page it is asked for and appends count items
 * named "page-index". When back is true, the loader also bumps pagesLoaded, which marks the page
 * as arrived. The page size passed is 3, so 3 items make a full page. The Compose state holders
 * are fields shared by every call in the test, so each request and assertion depends on what the
 * earlier ones left.
 */
package com.th.android.widget.list.load_list_compose

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paging rules of the load list: a full page may have a next one, a short or empty page is the last, page 1 replaces, one request at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingRulesTest {
    private val state = LoadListState()
    private val loading = mutableStateOf(false)
    private val loadMore = mutableStateOf(LoadMoreState(loading = false, hasMore = true))
    private val curPage = mutableIntStateOf(0)
    private val refreshing = mutableStateOf(false)
    private val everGot = mutableStateOf(false)
    /**
     * Pages the loader was really called for, in order; a request turned away while another is
     * open adds nothing here.
     */
    private val asked = mutableListOf<Int>()

    /** [back]: the page has come back, and the loader counts it. */
    private fun request(page: Int, count: Int, back: Boolean = true) = requestPage(
        { s, p, _ -> asked += p; repeat(count) { s.items.add("$p-$it") }; if (back) s.pagesLoaded.intValue++ },
        3, state, loading, loadMore, curPage, refreshing, everGot, page,
    )

    @Test
    fun pagesFollowUntilAShortOneAndOneRunsAtATime() {
        // 3 items with a page size of 3 is a full page, so more may follow and curPage becomes 1.
        request(1, 3)
        assertEquals(LoadMoreState(loading = false, hasMore = true), loadMore.value)
        assertEquals(1, curPage.intValue)
        assertTrue(everGot.value)
        // 2 is less than 3, so page 2 is the last; its items follow page 1's, 3 + 2 = 5.
        request(2, 2)
        assertEquals(LoadMoreState(loading = false, hasMore = false), loadMore.value)
        assertEquals(2, curPage.intValue)
        assertEquals(5, state.items.size)

        // Asking for page 1 again drops all 5 items and keeps only the new page's 3.
        request(1, 3)
        assertEquals(listOf("1-0", "1-1", "1-2"), state.items.toList())

        request(2, 0)
        assertEquals(LoadMoreState(loading = false, hasMore = false), loadMore.value)
        // The loader runs and asked gets a 2, but the page is not counted, so loading stays set.
        request(2, 0, back = false)
        assertTrue(loading.value)
        // With that request still open, page 3 is never asked for, which is why asked ends 1, 2,
        // 1, 2, 2.
        request(3, 3)
        assertEquals(listOf(1, 2, 1, 2, 2), asked)
        assertTrue(loadMore.value.loading)
    }
}
