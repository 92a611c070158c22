/*
 * Response body carrying a single boolean flag.
 */
package com.evtalio.ai.feature.vip

import androidx.annotation.Keep

@Keep
data class HasPermissionResp(
    val data: Boolean
)
