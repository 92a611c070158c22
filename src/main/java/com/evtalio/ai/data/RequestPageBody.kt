package com.evtalio.ai.data

import androidx.annotation.Keep

/**
 * 不需要二次实例化，不需要使用remember
 */
@Keep
data class RequestPageBody (
    val currentPage: Int,
    val pageSize:  Int = 20,
)
