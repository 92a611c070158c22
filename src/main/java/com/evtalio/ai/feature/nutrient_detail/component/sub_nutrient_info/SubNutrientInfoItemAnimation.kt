/*
 * Plays one sub-nutrient item's entrance. The title progress reaches 1 first, then the bar and
 * percent animations are handed together to animList, and showDesc is set last.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.evtalio.ai.base.animList

private suspend fun subNutrientInfoItemAnimation(
    titleShowProgress: AnimationState<Float, AnimationVector1D>,
    showDesc: MutableState<Boolean>,
    barShowProgress: AnimationState<Float, AnimationVector1D>,
    percentTextShowProgress: AnimationState<Float, AnimationVector1D>
) {
    titleShowProgress.animateTo(
        1f,
        animationSpec = tween(110)
    )
    // The bar (600 ms) and percent (110 ms) animations are passed as two suspend lambdas in this
    // order.
    animList(
        {
            subNutrientInfoItemBarAnimation(
                barShowProgress
            )
        },
        {
            subNutrientInfoItemPercentAnimation(
                percentTextShowProgress
            )
        }
    )
    // This is set only after animList returns, so the description state flips after the progress
    // steps.
    showDesc.value = true
}
