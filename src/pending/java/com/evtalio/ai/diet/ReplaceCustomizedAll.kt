package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.RequestIdBody

/**
 * 替换全部食物定制项食谱
 */
suspend fun replaceCustomizedAll(id: String): ApiResult<GenerationDietSchemeResult> {
    // The id is sent wrapped in RequestIdBody to replaceCustomizedAll.
    return AnalysisApiHolder.api.replaceCustomizedAll(RequestIdBody(id))
}
