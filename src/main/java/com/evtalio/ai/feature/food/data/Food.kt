/*
 * Holds one food entry with its amount, name and energy text, plus optional detail lines and
 * nutrient levels, serializable as a whole.
 */
package com.evtalio.ai.feature.food.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Food(
    val count: Int?,
    val unit: String,
    val foodName: String,
    val totalEnergy: String,
    val foodDetail: List<String>? = emptyList(),
    val proteinLevel: Int? = -1,
    val carbohydrateLevel: Int? = -1,
    val fatLevel: Int? = -1,
    val dietaryFiberLevel: Int? = -1
) : Serializable
{
    // Nutrient levels rank from 1 to 3; the -1 field default matches none of them.
    companion object {
        const val LEVEL_HIGH = 3
        const val LEVEL_MIDDLE = 2
        const val LEVEL_LOW = 1
    }
}
