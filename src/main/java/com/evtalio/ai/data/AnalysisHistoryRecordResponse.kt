/*
 * Wraps one page of date groups with paging counters. Records is nullable, so callers must handle
 * a missing list.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class AnalysisHistoryRecordResponse(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<AnalysisHistoryRecordItemBean>?
){
    override fun toString(): String {
        return "AnalysisHistoryRecordResponse(total=$total, size=$size, current=$current, pages=$pages, records=$records)"
    }
}
