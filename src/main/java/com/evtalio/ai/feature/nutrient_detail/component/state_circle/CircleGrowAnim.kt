/*
 * Grows the inner circle by animating circleGrowProgress up to 1 over circleGrowTime milliseconds,
 * returning when it finishes or is cancelled.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

// 内部圆放大
suspend fun circleGrowAnim(
    circleGrowProgress: AnimationState<Float, AnimationVector1D>,
    circleGrowTime: Int
) {
    circleGrowProgress.animateTo(1f, tween(circleGrowTime))
}
