/*
 * Deletes one customized recipe item by wrapping its id in a RequestIdBody and sending it to
 * deleteCustomized.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.data.RequestIdBody

/**
 * 删除一项定制食谱
 */
suspend fun deleteItemCustomized(id: String): ApiResponse<String> {
    return AnalysisApiHolder.getApi().deleteCustomized(RequestIdBody(id))
}
