/*
 * Saves a customized analysis through the same endpoint used for deletion, with flag 1 instead of
 * 0.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.businessbase.data.bean.ApiResponse

/**
 * 保存：1-保存，0-删除
 */
suspend fun saveCustomizedAnalysis(traceId: String): ApiResponse<Any> {
    return AnalysisApiHolder.getApi().saveCustomizedAnalysis(1, traceId)
}
