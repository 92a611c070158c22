package com.evtalio.ai.home

import androidx.annotation.Keep

/**
 * 类 描 述： 返回的结果
 */
@Keep
data class AIDiscernResultBean(
    val descH5Url : String,
    val analyzeUrl : String
)
