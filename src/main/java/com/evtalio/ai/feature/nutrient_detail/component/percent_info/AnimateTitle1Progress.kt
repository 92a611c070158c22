/*
 * Animates the secondary title's show progress to 1f over 110 ms and suspends until it ends.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun animateTitle1Progress(
    title1ShowProgress: AnimationState<Float, AnimationVector1D>,
) {
    title1ShowProgress.animateTo(1f, tween(110))
}
