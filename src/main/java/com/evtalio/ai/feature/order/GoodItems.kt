/*
 * Wraps a list of goods with amount, price, original price and member discount text.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class GoodItems(
    val items: List<GoodItem>,
    val amount: Int,
    val price: String,
    val originalPrice: String,
    val memberDiscountDesc: String
)
