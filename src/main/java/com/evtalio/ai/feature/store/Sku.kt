/*
 * Keep-annotated data holder for one priced variant of a Good, linked to it by goodsId.
 */
package com.evtalio.ai.feature.store

import androidx.annotation.Keep

@Keep
data class Sku(
    val id: String,
    val goodsId: String,
    val spec: String,
    val amount: Int,
    val originalAmount: Int,
    val price: String,
    val originalPrice: String
)
