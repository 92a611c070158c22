/*
 * Click action that looks up the nutrient named by a fixed literal through getNutrient and
 * forwards it, with the constant 1, to HomeComposables.selectNutrient.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableIntState
import com.evtalio.ai.feature.food.Nutrient

internal class AllNutrientProteinClick(
    private val getNutrient: (String) -> Nutrient?,
    private val curSelect: MutableIntState,
    private val onItemClick: (Nutrient?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        HomeComposables.selectNutrient(
            curSelect,
            onItemClick,
            1,
            getNutrient("蛋白质")
        )
    }
}
