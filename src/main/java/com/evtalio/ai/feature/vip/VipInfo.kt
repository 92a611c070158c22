package com.evtalio.ai.feature.vip

import androidx.annotation.Keep

/**
 * 功能： 会员价格
 *
 * @param id 会员项的id
 * @param code 会员项的编码
 * @param price 会员项展示的价格
 * @param originalPrice 会员项原始价格
 */
@Keep
data class VipInfo(
    val id: String,
    val code: String,
    val name: String,
    val title: String?,
    val price: String,
    val originalPrice: String,
    val priceDesc: String?,
    val icon: String?=""
)
