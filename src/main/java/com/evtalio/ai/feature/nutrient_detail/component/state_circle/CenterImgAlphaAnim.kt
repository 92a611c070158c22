/*
 * Fades the center image in by driving centerImgAlpha from its current value to 1 over
 * centerAnimTime milliseconds, suspending until done.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

// 中间图透明
suspend fun centerImgAlphaAnim(
    centerImgAlpha: AnimationState<Float, AnimationVector1D>,
    centerAnimTime: Int
) {
    centerImgAlpha.animateTo(1f, tween(centerAnimTime))
}
