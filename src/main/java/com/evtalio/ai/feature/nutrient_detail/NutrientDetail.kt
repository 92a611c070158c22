/*
 * Holds one nutrient item together with its display name and numeric type.
 */
package com.evtalio.ai.feature.nutrient_detail

import com.evtalio.ai.feature.food.HomePageData

data class NutrientDetail(
    val nutrient: HomePageData.Nutrition.NutritionItem,
    val name: String,
    val type: Int
)
