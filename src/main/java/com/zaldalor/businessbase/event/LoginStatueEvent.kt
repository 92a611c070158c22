/*
 * Immutable event carrying a single isLogin flag, kept by @Keep.
 */
package com.zaldalor.businessbase.event

import androidx.annotation.Keep

@Keep
data class LoginStatueEvent(
    val isLogin:Boolean
)
