/*
 * Holds the deal number and order id of a created order together with the payment channel's
 * response, read through Gson.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WxpayInfo(
    val dealNum: String,
    val orderId: String,
    val iosGoodsId: String?,
    val channelResp: ChannelResp
) {
    /**
     * The JSON key package is mapped to _package because package is a reserved word in Kotlin.
     */
    @Keep
    data class ChannelResp(
        @SerializedName("package")
        val _package: String,
        val appid: String,
        val sign: String,
        val partnerid: String,
        val prepayid: String,
        val noncestr: String,
        val timestamp: String,
    )
}
