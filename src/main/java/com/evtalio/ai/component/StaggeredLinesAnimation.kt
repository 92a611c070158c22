package com.evtalio.ai.component

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

suspend fun staggeredLinesAnimation(
    visible: SnapshotStateList<Boolean>,
    lines: List<String>,
    lineDelayMillis: Long,
    animationMillis: Int,
    onFinish: () -> Unit
) {
    // Clearing first keeps indices matched to lines on reruns; with no lines, it still waits
    // animationMillis before onFinish.
    visible.clear()
    for (i in lines.indices) visible.add(false)
    // Reveal one line at a time, then wait for the last line's animation before finishing.
    for (i in lines.indices) {
        visible[i] = true
        delay(lineDelayMillis)
    }
    delay(animationMillis.toLong())
    onFinish()
}
