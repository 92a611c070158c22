package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder

/**
 * 删除定制分析：0-删除
 */
suspend fun deleteCustomizedAnalysis(traceId: String): ApiResult<FoodDeleteResult> {
    // The first argument 0 means delete; the save function passes 1.
    return AnalysisApiHolder.api.saveCustomizedAnalysis(0, traceId)
}
