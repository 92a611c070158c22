/*
 * Carries a payment result: deal and order ids, response body, success flag and optional error
 * text.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class AliPayInfo (
    val dealNum: String,
    val orderId: String,
    val iosGoodsId: String?,
    val channelResp: String?,
    val responseBody: String,
    val success: Boolean,
    val errorDesc: String?
)
