package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep

/**
 * @ClassName: ShareDataItemBean
 */
@Keep
data class ShareDataItemBean(
    val iconUrl: String,
    val linkUrl: String,
    val subTitle: String,
    val title: String
)
