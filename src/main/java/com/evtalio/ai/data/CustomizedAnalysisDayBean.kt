/*
 * Wraps a nullable list of meal items; CustomizedAnalysisResultBean holds a list of these.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class CustomizedAnalysisDayBean(
    val meals: List<CustomizedAnalysisDayItemBean>?,
)
