/*
 * Keep-annotated data holder for one store product, with its media, description and an optional
 * list of Sku variants.
 */
package com.evtalio.ai.feature.store

import androidx.annotation.Keep

@Keep
data class Good(
    val id: String,
    val goodsName: String,
    val image: String,
    val imageList: List<String>,
    val descImageList: List<String>,
    val goodsDesc: String,
    val status: Int,
    val keywordList: List<String>,
    val video: String,
    val videoCover: String,
    val detailUrl: String,
    val skuList: List<Sku>?
)
