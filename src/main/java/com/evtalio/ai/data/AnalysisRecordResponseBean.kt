/*
 * Carries only an integer query status, which defaults to -1 when omitted.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class AnalysisRecordResponseBean(
    val queryStatus: Int = -1,
)
