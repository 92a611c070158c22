/*
 * Holds the newcomer-guide icon and page URLs, and either may be null.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordBannerBean(
    val newcomerIconUrl: String?,   // 引导图标地址
    val newcomerPageUrl: String?    // 新手引导H5页面地址
)
