/*
 * Click action that picks the first nutrient matching any name in NutrientNames.groupedNames and
 * forwards it, with the constant 5, to HomeComposables.selectNutrient.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableIntState
import com.evtalio.ai.feature.food.Nutrient
import nutrition.NutrientNames

internal class AllNutrientGroupClick(
    private val getNutrientByNames: (List<String>) -> Nutrient?,
    private val curSelect: MutableIntState,
    private val onItemClick: (Nutrient?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Across the six AllNutrient click classes the constants passed are 0 to 5, each used
        // once, and a null lookup is forwarded unchanged.
        HomeComposables.selectNutrient(
            curSelect,
            onItemClick,
            5,
            getNutrientByNames(NutrientNames.groupedNames),
        )
    }
}
