/*
 * Looks up a nutrient by exact name in a list that may be null and returns the first entry that
 * matches.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.Nutrient

internal class AllNutrientGetNutrient(
    private val nutrientList: List<Nutrient>?,
) : Function1<String, Nutrient?> {
    override fun invoke(name: String): Nutrient? {
        // A null list gives null, and so does a list with no matching entry; with duplicate names
        // the earliest entry wins.
        val list = nutrientList
        if (list != null) {
            return list.firstOrNull { name == it.nutrient }
        }
        return null
    }
}
