/*
 * Request for a pre-order: goods id, order type, optional count and extension.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class CreatePreOrderReq(
    val goodsId : Int,
    val goodsCount: String?,
    val orderType : String,
    val goodsExtend: String?
)
