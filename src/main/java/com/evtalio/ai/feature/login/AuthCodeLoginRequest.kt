/*
 * Login request body that holds one authCode; @Keep stops shrinking from renaming its field.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class AuthCodeLoginRequest(
    val authCode: String
)
