package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalysisListHolder(
    val listState: LazyListState,
    val scope: CoroutineScope,
) {
    val seekBarStates = mutableMapOf<Int, EatSeekBarState>()

    // Scrolls the given item to the top of the list, then bumps its seek bar hint counter.
    fun hintEmpty(which: Int) {
        scope.launch {
            val visInfo = listState.layoutInfo.visibleItemsInfo
            // The offset is relative to the viewport start, so scrolling by it brings the item's
            // top to the list top. An item that is not visible is scrolled to by index.
            val info = visInfo.firstOrNull { it.index == which }
            if (info != null) {
                listState.animateScrollBy(info.offset.toFloat(), tween(250))
            } else {
                listState.animateScrollToItem(which)
            }

            // Indexes without a registered state are skipped. The scroll still happens.
            seekBarStates[which]?.let {
                it.value.intValue += 1
            }
        }
    }
}
