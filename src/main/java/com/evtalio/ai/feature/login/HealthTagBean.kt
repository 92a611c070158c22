/*
 * Holds one selectable health tag: its code, name and mutable selection state.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class HealthTagBean(
    val code: String,
    val name: String,
    var isSelect: Boolean = false,
)
