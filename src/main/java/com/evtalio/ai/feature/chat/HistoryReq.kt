/*
 * Paging request body for history; pageSize defaults to 20 when omitted.
 */
package com.evtalio.ai.feature.chat

import androidx.annotation.Keep

@Keep
data class HistoryReq(
    val pageSize: Int = 20, // 每页记录数量
    val currentPage: Int, // 当前页码
)
