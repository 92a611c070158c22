/*
 * Holds an order status; isFinish is true for any status except UNPAID that passes
 * StringUtils.isNotEmpty.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep
import util.StringUtils

@Keep
data class OrderStatusResp(
    val orderStatus: String
) {

    fun isFinish(): Boolean {
        return StringUtils.isNotEmpty(orderStatus) && orderStatus != "UNPAID"
    }
}
