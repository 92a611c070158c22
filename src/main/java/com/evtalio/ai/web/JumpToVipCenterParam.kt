/*
 * Holds a single field, ori, which is empty by default and kept intact by @Keep.
 */
package com.evtalio.ai.web

import androidx.annotation.Keep

@Keep
data class JumpToVipCenterParam(
    val ori: String = "",
)
