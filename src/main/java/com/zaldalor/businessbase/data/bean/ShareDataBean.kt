package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep

/**
 * @ClassName: ShareDataBean
 * @Description: 分享信息bean类
 */
@Keep
data class ShareDataBean(
    val acidScreen: ShareDataItemBean?,
    val whiteNoise: ShareDataItemBean?
)
