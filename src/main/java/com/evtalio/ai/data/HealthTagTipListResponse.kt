/*
 * Wraps one list of health tag tip strings; the list itself may be null.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class HealthTagTipListResponse(
    val healthTagTipList: List<String>?
)
