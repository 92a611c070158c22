/*
 * Request naming a payment channel and the order it should pay.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class ApplyPayReq(
    val payChannel: String,
    val orderId: String
)
