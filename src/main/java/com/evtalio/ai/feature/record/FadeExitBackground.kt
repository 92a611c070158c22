/*
 * Fades the exit background's alpha to zero over a fixed 100 ms, suspending the caller until the
 * fade ends or the coroutine is cancelled.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun fadeExitBackground(
    exitBgAlpha: AnimationState<Float, AnimationVector1D>,
) {
    exitBgAlpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 100)
    )
}
