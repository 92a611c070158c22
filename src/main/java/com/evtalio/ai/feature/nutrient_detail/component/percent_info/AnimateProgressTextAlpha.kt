/*
 * Fades the percent text to full opacity over 100 ms and suspends until it ends.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun animateProgressTextAlpha(
    progressTextAlpha: AnimationState<Float, AnimationVector1D>,
) {
    progressTextAlpha.animateTo(1f, tween(100))
}
