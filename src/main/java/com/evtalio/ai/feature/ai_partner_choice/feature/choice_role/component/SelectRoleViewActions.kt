/*
 * Suspend helpers for the role pager, all based on PagerState.settledPage. One reports the settled
 * page to a callback, and the other two jump one page back or forward without animation.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component

import androidx.compose.foundation.pager.PagerState

internal suspend fun reportSettledPage(onPageChange: (Int) -> Unit, pagerState: PagerState) {
    onPageChange(pagerState.settledPage)
}

internal suspend fun scrollToPreviousPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.settledPage - 1)
}

internal suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.settledPage + 1)
}
