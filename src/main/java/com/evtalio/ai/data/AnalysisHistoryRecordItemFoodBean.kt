/*
 * Describes one history entry. Every field is nullable and defaults to null, so a missing key
 * leaves that field null. It is Serializable, like the date group that lists it.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AnalysisHistoryRecordItemFoodBean(
    val contentType: String?=null,
    val userContent: String?=null,
    val detailId: String?=null,
    val resultH5Url: String?=null,
    val mealTypeText: String?=null,
    val totalEnergyText: String?=null,
    val foodNameText: String?=null
):Serializable{
    /**
     * Candidate values for contentType. Nothing here checks that contentType holds one of them.
     */
    companion object {
        const val IMAGE_TYPE = "image"
        const val TEXT_TYPE = "text"
    }

    override fun toString(): String {
        return "AnalysisHistoryRecordItemFoodBean(contentType=$contentType, userContent=$userContent, detailId=$detailId, resultH5Url=$resultH5Url, mealTypeText=$mealTypeText, totalEnergyText=$totalEnergyText, foodNameText=$foodNameText)"
    }
}
