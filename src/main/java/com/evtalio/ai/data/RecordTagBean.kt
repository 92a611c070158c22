/*
 * Holds one scored tag; tagColor alone may be null.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordTagBean (
    val tagName: String,
    val tagScore: Int,
    val tagColor: String?
)
