package com.evtalio.ai.diet

import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.RequestIdBody

/**
 * 删除一项定制食谱
 */
suspend fun deleteItemCustomized(id: String): ApiResult<QuerySingleRecipeDetailsResult> {
    // The id is sent wrapped in RequestIdBody, not as a bare string.
    return AnalysisApiHolder.api.deleteCustomized(RequestIdBody(id))
}
