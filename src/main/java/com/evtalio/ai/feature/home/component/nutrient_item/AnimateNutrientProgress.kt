/*
 * Animates a progress state toward a percentage turned into a fraction, over progressTime
 * milliseconds, and suspends until the tween ends.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun animateNutrientProgress(
    percent: Int?,
    curPercent: AnimationState<Float, AnimationVector1D>,
    progressTime: Int,
) {
    // Null counts as 0 and values above 100 are capped, so 150 gives 1.0; negatives are not
    // clamped, so -20 gives -0.2.
    val target = ((percent ?: 0).toFloat() / 100f).coerceAtMost(1f)
    curPercent.animateTo(
        targetValue = target,
        animationSpec = tween(
            durationMillis = progressTime
        )
    )
}
