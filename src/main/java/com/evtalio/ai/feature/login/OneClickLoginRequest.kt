/*
 * Request body carrying the process id, token and auth code for one-click login.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class OneClickLoginRequest(
    val processId: String,
    val token: String,
    val authCode: String,
)
