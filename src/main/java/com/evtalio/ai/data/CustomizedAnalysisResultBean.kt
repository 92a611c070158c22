/*
 * Top-level result where every field has a default, so no-argument construction gives status -1
 * and nulls.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedAnalysisResultBean(
    val queryStatus: Int = -1,
    val traceId: String? = null,
    val title: String? = null,
    val analysisResult: List<CustomizedAnalysisDayBean>? = null,
)
