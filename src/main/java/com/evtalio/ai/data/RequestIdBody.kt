package com.evtalio.ai.data

import androidx.annotation.Keep

/**
 * 不需要二次实例化，不需要使用remember
 */
@Keep
data class RequestIdBody (
    val id: String
)
