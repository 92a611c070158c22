/*
 * Describes one good: id, name, price text, amount, count, specification, main image and image
 * lists.
 */
package com.evtalio.ai.feature.order

import androidx.annotation.Keep

@Keep
data class GoodItem(
    val itemAmount: Int,
    val itemPrice: String,
    val itemId: Int,
    val itemName: String,
    val image: String,
    val imageList: List<String>,
    val descImageList: List<String>,
    val specification: String,
    val itemCount: Int
)
