/*
 * Pairs a name with a sub-nutrient detail that may be null; @Keep stops code shrinking from
 * removing it.
 */
package com.evtalio.ai.feature.nutrient.common

import androidx.annotation.Keep
import com.evtalio.ai.feature.food.SubNutrientDetail

@Keep
data class SubNutrientDetailWrapper(
    val name: String,
    val subNutrientDetail: SubNutrientDetail?
)
