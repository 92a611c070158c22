/*
 * Groups the history entries recorded under one date. The food list defaults to null when it is
 * absent.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AnalysisHistoryRecordItemBean(
    val recordDate: String,
    val queryDate: String?,
    val recordItemList: List<AnalysisHistoryRecordItemFoodBean>?=null
):Serializable{
    /**
     * Prints the nested food beans through their own toString.
     */
    override fun toString(): String {
        return "AnalysisHistoryRecordItemBean(recordDate=$recordDate, queryDate=$queryDate, recordItemList=$recordItemList)"
    }
}
