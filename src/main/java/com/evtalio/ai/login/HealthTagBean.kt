/*
 * Holds one health tag whose selection flag can change in place.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class HealthTagBean(val code: String, val name: String, var isSelect: Boolean = false)
