/*
 * Login request body holding a single auth code, kept by @Keep.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class AuthCodeLoginRequest(
    val authCode: String
)
