/*
 * Describes one meal entry; medalId is its only nullable field.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordMealsBean (
    val medalId: String?,
    val name: String,
    val content: String,
    val heat: Int
)
