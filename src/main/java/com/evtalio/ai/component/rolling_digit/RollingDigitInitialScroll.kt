/*
 * Jumps the lazy list, without animation, to the item index held in prePos.
 */
package com.evtalio.ai.component.rolling_digit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun initialScroll(
    state: LazyListState,
    prePos: MutableIntState,
) {
    state.scrollToItem(prePos.intValue)
}
