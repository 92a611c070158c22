/*
 * Starts replacement of every item in a customized recipe by sending the id in a RequestIdBody to
 * replaceCustomizedAll.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.data.ReplaceCustomizedResponse
import com.evtalio.ai.data.RequestIdBody

/**
 * 替换全部食物定制项食谱
 */
suspend fun replaceCustomizedAll(id: String): ApiResponse<ReplaceCustomizedResponse> {
    return AnalysisApiHolder.getApi().replaceCustomizedAll(RequestIdBody(id))
}
