/*
 * Kept-from-shrinking food record with optional count and unit, name, details and percentage.
 */
package com.evtalio.ai.home

import androidx.annotation.Keep

@Keep
data class AIEditFood(
    val count: Int?,
    val unit: String?,
    val foodName: String,
    val foodDetail: List<String>,
    val percentage : Int

)
