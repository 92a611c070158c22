/*
 * Nullable times type and description; neither has a default, so both must be passed.
 */
package com.evtalio.ai.feature.food.addition

import androidx.annotation.Keep

@Keep
data class AdditionInfo(
    val timesType: Int?,
    val desc: String?
)
