/*
 * Animates a sub-nutrient item's percent text progress to 1 over 110 ms. If it is already at 1,
 * there is nothing to change.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun subNutrientInfoItemPercentAnimation(
    percentTextShowProgress: AnimationState<Float, AnimationVector1D>
) {
    percentTextShowProgress.animateTo(
        1f,
        animationSpec = tween(
            durationMillis = 110
        )
    )
}
