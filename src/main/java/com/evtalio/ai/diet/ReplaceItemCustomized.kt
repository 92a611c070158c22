/*
 * Starts replacement of a single meal section by sending its id in a RequestIdBody to
 * replaceCustomized and returning the wrapped response.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.data.ReplaceCustomizedResponse
import com.evtalio.ai.data.RequestIdBody

/**
 * 更换餐段
 */
suspend fun replaceItemCustomized(id: String): ApiResponse<ReplaceCustomizedResponse> {
    return AnalysisApiHolder.getApi().replaceCustomized(RequestIdBody(id))
}
