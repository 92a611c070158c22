/*
 * Immutable state with one flag, repeatRefreshing, passed to NewHomeViewContent.
 */
package com.evtalio.ai.feature.home

import androidx.annotation.Keep

@Keep
data class NutrientState(
    val repeatRefreshing: Boolean
)
