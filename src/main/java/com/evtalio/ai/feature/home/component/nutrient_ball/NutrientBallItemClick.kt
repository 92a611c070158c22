/*
 * Maps a clicked index to its nutrient; an index outside the list, such as 3 with three items,
 * passes null.
 */
package com.evtalio.ai.feature.home.component.nutrient_ball

import com.evtalio.ai.feature.food.Nutrient

internal class NutrientBallItemClick(
    private val onClick: (Nutrient?) -> Unit,
    private val nutrients: List<Nutrient>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onClick(nutrients.getOrNull(index))
    }
}
