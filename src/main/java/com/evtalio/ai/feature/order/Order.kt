/*
 * Holds the details of one order; only the payment channel and the delivery address can be changed
 * after it is built.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep
import com.evtalio.ai.feature.address.Address

@Keep
data class Order(
    val orderType: String,
    // 支付渠道
    var payChannel: String,
    val goodsId: Int,
    val random: String,
    val dealWithPrice: String,
    val dealWithAmount: String,
    val orderTitle: String,
    val orderIntro: String,
    val goodsItems: GoodItems,
    // 物流地址
    var deliveryAddress: Address?,
)
