/*
 * Payment parameters for CommonWebActivity: goodsId, num, orderType and goodsExtend build a
 * pre-order, type picks the pay channel, and orderId names an existing order.
 */
package com.evtalio.ai.web

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.evtalio.ai.feature.address.Address

@Keep
@StabilityInferred(parameters = 0)
data class BridgePayInfo(
    val goodsId: Int,
    val orderType: String,
    val address: Address,
    val orderId: String?,
    val num: String?,
    val type: String,
    val goodsExtend: String?
)
