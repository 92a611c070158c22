/*
 * hasAnalysisFinish is true only when analysisStatus is exactly 1, so a null status counts as
 * unfinished.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep

@Keep
data class SubNutrientDetail(
    val level: String?, val standard: Int?,
    val ingestion: String?, val interpret: String?, val analysisStatus: Int?
) {

    fun hasAnalysisFinish(): Boolean = analysisStatus == 1

    /**
     * Level labels for the nullable level field, which the code does not restrict to these values.
     */
    companion object {
        const val LEVEL_LOW = "低"
        const val LEVEL_MIDDLE = "中"
        const val LEVEL_HIGH = "高"
    }
}
