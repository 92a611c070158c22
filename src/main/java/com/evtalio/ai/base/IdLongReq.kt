/*
 * Single-field payload holding a Long id, kept intact under code shrinking.
 */
package com.evtalio.ai.base

import androidx.annotation.Keep

@Keep
data class IdLongReq(
    val id: Long,
)
