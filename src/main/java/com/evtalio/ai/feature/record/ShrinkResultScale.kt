/*
 * Scales the result down to zero over exitTime milliseconds, suspending until the animation ends;
 * it is one of the exit steps.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun shrinkResultScale(
    resultScale: AnimationState<Float, AnimationVector1D>,
    exitTime: Int,
) {
    resultScale.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = exitTime)
    )
}
