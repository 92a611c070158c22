/*
 * Immutable request body pairing a phone number with a code string.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class PhoneLoginRequest (
    val phoneNumber: String,
    val code: String
)
