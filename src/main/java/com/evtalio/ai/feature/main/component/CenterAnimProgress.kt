/*
 * Exposes a Lottie animatable as a () -> Float that reads its current progress value on every
 * invoke, not once at construction.
 */
package com.evtalio.ai.feature.main.component

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimationState

internal class CenterAnimProgress(progress: LottieAnimatable) : () -> Float {
    private val progress: LottieAnimationState = progress

    override fun invoke(): Float = progress.value
}
