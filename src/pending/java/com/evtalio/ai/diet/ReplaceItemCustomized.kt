package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.RequestIdBody

/**
 * 更换餐段
 */
suspend fun replaceItemCustomized(id: String): ApiResult<GenerationDietSchemeResult> {
    // The id is sent wrapped in RequestIdBody to replaceCustomized.
    return AnalysisApiHolder.api.replaceCustomized(RequestIdBody(id))
}
