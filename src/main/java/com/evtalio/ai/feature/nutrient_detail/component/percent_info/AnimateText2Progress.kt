/*
 * Reveals the second text after a fixed pause.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateText2Progress(
    text2Progress: AnimationState<Float, AnimationVector1D>,
) {
    // With the 110 ms tween after it, this 100 ms pause means the text reaches 1f about 210 ms
    // after the call.
    delay(100)
    text2Progress.animateTo(1f, tween(110))
}
