/*
 * Returns the first list entry whose nutrient name appears anywhere in names, so the list's order
 * decides the match, not the order of names.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.Nutrient

internal class AllNutrientGetNutrientByNames(
    private val nutrientList: List<Nutrient>?,
) : Function1<List<String>, Nutrient?> {
    override fun invoke(names: List<String>): Nutrient? {
        // A null list gives null, and so does an empty names list.
        val list = nutrientList
        if (list != null) {
            return list.firstOrNull { names.contains(it.nutrient) }
        }
        return null
    }
}
