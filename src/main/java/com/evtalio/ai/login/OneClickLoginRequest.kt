/*
 * Immutable request body holding three strings: process id, token and auth code.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class OneClickLoginRequest (
    val processId: String,
    val token: String,
    val authCode: String
)
