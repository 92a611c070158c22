/*
 * Holds the nutrient lists and meal details for one record date. Every field is nullable but
 * defaults to empty or false.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep

@Keep
data class ThemeNutrient(
    val balanceNutrientList: List<Nutrient>? = emptyList(),
    val themeNutrientList: List<Nutrient>? = emptyList(),
    val newestFlag: Boolean? = false,
    val recordDate: String? = "",
    val foodType: String? = "",
    val mealImage: String? = "",
)
