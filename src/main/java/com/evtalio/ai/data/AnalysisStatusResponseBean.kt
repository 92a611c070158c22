/*
 * Every field is non-null: query status, duration text, record count and analysis flag.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class AnalysisStatusResponseBean(
    val queryStatus: Int,
    val durationDate: String,
    val recordNum: Int,
    val analysisFlag: Boolean,
)
