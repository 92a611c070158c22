/*
 * Stores a user's eating habits for fruit, staple food, proteins and milk, plus free text in
 * others. Each group pairs an optional text value with an integer amount code. Codes default to
 * TYPE_NOT_SET and texts to null, so a default instance means nothing was filled in. toString
 * writes every field in declaration order.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class FoodUserHabit(
    val fruit: String? = null,
    val fruitNumType: Int = TYPE_NOT_SET,

    val stapleFood: String? = null,
    val stapleFoodNumType: Int = TYPE_NOT_SET,

    val proteins: String? = null,
    val proteinsNumType: Int = TYPE_NOT_SET,

    val milk: String? = null,
    val milkNumType: Int = TYPE_NOT_SET,

    val others: String? = null
) {
    /**
     * Amount codes for the NumType fields run from -1, meaning not filled in, through 0 up to 5 in
     * steps of one. Nothing here checks that a NumType field stays within that range.
     */
    companion object {
        const val TYPE_NOT_SET = -1 // 未填写
        const val TYPE_ZERO = 0
        const val TYPE_1_5 = 1
        const val TYPE_6_10 = 2
        const val TYPE_11_15 = 3
        const val TYPE_16_20 = 4
        const val TYPE_21 = 5
    }

    override fun toString(): String {
        return buildString {
            append("FoodUserHabit(fruit=")
            append(fruit)
            append(", fruitNumType=")
            append(fruitNumType)
            append(", stapleFood=")
            append(stapleFood)
            append(", stapleFoodNumType=")
            append(stapleFoodNumType)
            append(", proteins=")
            append(proteins)
            append(", proteinsNumType=")
            append(proteinsNumType)
            append(", milk=")
            append(milk)
            append(", milkNumType=")
            append(milkNumType)
            append(", others=")
            append(others)
            append(")")
        }
    }
}
