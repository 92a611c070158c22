/*
 * Carries a meal analysis result: a query status, meal and energy text, identifiers and a nullable
 * list of FoodItemDetail entries.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class AnalysisItemAllResultResponseBean(
    val queryStatus: Int,
    val mealType: String?,
    val mealTypeText: String?,
    val totalEnergy: String?,
    val recordId: String?,
    val sourceId: String?,
    val eatingStatus: String?,
    val foodDetailList: List<FoodItemDetail>?
) {
    /**
     * Lists every field, printing each FoodItemDetail through its own toString.
     */
    override fun toString(): String {
        return "AnalysisItemAllResultResponseBean(queryStatus=$queryStatus, mealType=$mealType, mealTypeText=$mealTypeText, totalEnergy=$totalEnergy, recordId=$recordId, sourceId=$sourceId, eatingStatus=$eatingStatus, foodDetailList=$foodDetailList)"
    }
}
