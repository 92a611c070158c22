/*
 * Gson model with appId, mchId and a package value; the JSON key package is read into packagee
 * because package is a Kotlin keyword.
 */
package com.evtalio.ai.web

import com.google.gson.annotations.SerializedName

data class WithdrawToWechat(
    @SerializedName("package") val packagee: String,
    val appId: String? = null,
    val mchId: String? = null,
)
