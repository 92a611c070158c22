/*
 * Handles a tap on one level-2 item. It first stores this item's index in the shared checked
 * state, then hands the item to the callback.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.compose.runtime.MutableIntState
import com.evtalio.ai.feature.food.NutrientDetail

internal class Level2BallClickLambda(
    private val currentChecked: MutableIntState,
    private val index: Int,
    private val onNatureClick: (NutrientDetail.ByTheme.NutrientLevel2) -> Unit,
    private val nutrient: NutrientDetail.ByTheme.NutrientLevel2
) : () -> Unit {
    override fun invoke() {
        currentChecked.intValue = index
        onNatureClick(nutrient)
    }
}
