/*
 * Fills the progress bar to 1f over 900 ms, the longest step in the reveal, and suspends until it
 * ends.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun animateProgressBarProgress(
    progressBarProgress: AnimationState<Float, AnimationVector1D>,
) {
    progressBarProgress.animateTo(1f, tween(900))
}
