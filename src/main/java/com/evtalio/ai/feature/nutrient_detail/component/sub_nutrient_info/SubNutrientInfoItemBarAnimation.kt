/*
 * Animates a sub-nutrient item's bar progress from its current value to 1 over 600 ms with the
 * default tween easing, suspending until done.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun subNutrientInfoItemBarAnimation(
    barShowProgress: AnimationState<Float, AnimationVector1D>
) {
    barShowProgress.animateTo(
        1f,
        animationSpec = tween(
            durationMillis = 600
        )
    )
}
