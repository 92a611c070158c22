/*
 * Meal entry inside CustomizedAnalysisDayBean; every field except recordId is var, allowing
 * in-place edits.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedAnalysisDayItemBean(
    var mealType: String,
    var mealTypeText: String,
    var totalEnergy: String,
    val recordId: String,
    var foodDetailList: List<FoodItemDetail>?,
)
