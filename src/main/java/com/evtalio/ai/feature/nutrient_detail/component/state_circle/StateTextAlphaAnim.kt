/*
 * Fades the state text in by taking stateTextAlpha to 1 over a fixed 100 ms, the same length as
 * each leg of the scale bounce.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

// 叫醒文字透明
suspend fun stateTextAlphaAnim(
    stateTextAlpha: AnimationState<Float, AnimationVector1D>
) {
    stateTextAlpha.animateTo(1f, tween(100))
}
