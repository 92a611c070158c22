/*
 * Bounces the state text: scale snaps to 1, grows to 1.5 over 100 ms, then shrinks back to 1 over
 * another 100 ms.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween

// 叫醒文字放大
suspend fun stateTextScaleAnim(
    stateTextScale: AnimationState<Float, AnimationVector1D>
) {
    // The snap clears any leftover scale, so the bounce always starts from 1.
    stateTextScale.animateTo(1f, snap())
    stateTextScale.animateTo(1.5f, tween(100))
    stateTextScale.animateTo(1f, tween(100))
}
