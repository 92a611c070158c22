/*
 * Suspends while the given height animatable animates to the target value using its default
 * animation spec.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateHeightTo(
    heightPx: Animatable<Float, AnimationVector1D>,
    target: Float,
) {
    heightPx.animateTo(target)
}
