/*
 * Animates the result's vertical offset to the value in the shared float reference over exitTime
 * milliseconds.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref

internal suspend fun moveResultOffsetY(
    resultOffsetY: AnimationState<Float, AnimationVector1D>,
    offset: Ref.FloatRef,
    exitTime: Int,
) {
    // The target is read once, when the call starts, so later writes to offset don't redirect a
    // running animation.
    resultOffsetY.animateTo(
        targetValue = offset.element,
        animationSpec = tween(durationMillis = exitTime)
    )
}
