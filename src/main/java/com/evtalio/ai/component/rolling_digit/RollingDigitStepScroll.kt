/*
 * Scrolls the digit list from the stored index toward the target digit, going up or down as add
 * says. It jumps instead of animating when the target falls outside rangeMin to rangeMax.
 */
package com.evtalio.ai.component.rolling_digit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun stepScroll(
    prePos: MutableIntState,
    value: Int,
    add: Boolean,
    rangeMin: Int,
    rangeMax: Int,
    size: Int,
    state: LazyListState,
) {
    val curPos = prePos.intValue % 10
    val mapValue = if (add) {
        // For example, prePos 23, value 1 and add give curPos 3, mapValue 11 and nextIndex 31.
        if (value < curPos) value + 10 else value
    } else {
        if (value > curPos) value - 10 else value
    }
    val curSize = prePos.intValue
    var nextIndex = mapValue - curPos + curSize
    val isChangeAnimFlag = nextIndex !in rangeMin..rangeMax
    if (isChangeAnimFlag) {
        nextIndex = value + size
    }

    prePos.intValue = nextIndex
    if (isChangeAnimFlag) {
        state.scrollToItem(nextIndex)
    } else {
        // smooth scroll
        state.animateScrollToItem(nextIndex)
    }
}
