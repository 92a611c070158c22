/*
 * Holds the order status that the pay result screen draws, starting at UNPAID.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class PayResultUIState(
    val orderState: String = "UNPAID"
)
