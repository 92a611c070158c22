package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder

/**
 * 保存：1-保存，0-删除
 */
suspend fun saveCustomizedAnalysis(traceId: String): ApiResult<FoodDeleteResult> {
    // Same endpoint as deletion; the first argument 1 means save.
    return AnalysisApiHolder.api.saveCustomizedAnalysis(1, traceId)
}
