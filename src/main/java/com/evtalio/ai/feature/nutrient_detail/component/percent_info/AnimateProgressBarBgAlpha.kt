/*
 * Fades the progress bar background to full opacity over 110 ms and suspends until it ends.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun animateProgressBarBgAlpha(
    progressBarBgAlpha: AnimationState<Float, AnimationVector1D>,
) {
    progressBarBgAlpha.animateTo(1f, tween(110))
}
