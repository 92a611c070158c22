/*
 * Turns one page response of the food analysis history into a pair: the page's records, and
 * whether more pages follow.
 */
package com.evtalio.ai.feature.food_history

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import app.functional.Mapper

object FoodHistoryPageMapper :
    Mapper<ApiResponse<FoodAnalysisHistoryPageData>, Pair<List<FoodAnalysisHistoryPageData.Record>, Boolean>> {
    override fun apply(response: ApiResponse<FoodAnalysisHistoryPageData>): Pair<List<FoodAnalysisHistoryPageData.Record>, Boolean> {
        val data = response.requireSuccess()
        return data.records to data.hasMore()
    }
}
