/*
 * Carries the id of the order whose status is requested.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class OrderStatusReq(
    val orderId: String
)
