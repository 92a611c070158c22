/*
 * Holds sharing and invitation-reward details. Every field has a default, so a no-argument
 * instance is valid.
 */
package com.evtalio.ai.feature.vip

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val shareUrl: String? = "",
    val bannerImage: String = "",
    val introUrl: String? = "",
    val shareCount: Int? = null,
    val shareSuccessCount: Int? = null,
    val memberDays: Int? = null,
    val firstinvitations: Int? = null,
    val firstreward: Int? = null,
    val secondinvitations: Int? = null,
    val secondreward: Int? = null
) {
    companion object {
        @JvmField
        val EMPTY = ShareInfo()
    }
}
