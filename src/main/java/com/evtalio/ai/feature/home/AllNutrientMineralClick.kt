/*
 * Click action that looks up the nutrient named by a fixed literal through getNutrient and
 * forwards it, with the constant 4, to HomeComposables.selectNutrient.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableIntState
import com.evtalio.ai.feature.food.Nutrient

internal class AllNutrientMineralClick(
    private val getNutrient: (String) -> Nutrient?,
    private val curSelect: MutableIntState,
    private val onItemClick: (Nutrient?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        HomeComposables.selectNutrient(
            curSelect,
            onItemClick,
            4,
            getNutrient("矿物质")
        )
    }
}
