/*
 * Deletes a customized analysis by calling saveCustomizedAnalysis with flag 0 for the given trace
 * id.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.businessbase.data.bean.ApiResponse

/**
 * 删除定制分析：0-删除
 */
suspend fun deleteCustomizedAnalysis(traceId: String): ApiResponse<Any> {
    return AnalysisApiHolder.getApi().saveCustomizedAnalysis(0, traceId)
}
