/*
 * Slides the result dialog's hidden offset over 200 ms, down to the analysis dialog's current
 * height while the modify-food dialog shows and back to zero otherwise.
 */
package com.evtalio.ai.feature.record

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal suspend fun animateResultDialog(
    showModifyFoodDialog: Boolean,
    hideResultOffset: AnimationState<Float, AnimationVector1D>,
    analysisDialogHeight: MutableState<Dp>,
) {
    if (showModifyFoodDialog) {
        // The target is the Dp's raw float, so a 300.dp height gives an offset of 300f and not a
        // pixel count.
        hideResultOffset.animateTo(
            targetValue = analysisDialogHeight.value.value,
            animationSpec = tween(durationMillis = 200)
        )
    } else {
        hideResultOffset.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 200)
        )
    }
}
