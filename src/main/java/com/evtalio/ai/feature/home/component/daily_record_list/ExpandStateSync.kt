/*
 * Sets isExpand to false once the height is at or below minHeightPx, and to true once it is at or
 * above parentHeightPx; heights in between leave it unchanged.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

fun syncExpandState(
    heightPx: Animatable<Float, AnimationVector1D>,
    minHeightPx: Float,
    parentHeightPx: Float,
    isExpand: MutableState<Boolean>
) {
    if (heightPx.value <= minHeightPx) {
        isExpand.value = false
    }
    if (heightPx.value >= parentHeightPx) {
        isExpand.value = true
    }
}
