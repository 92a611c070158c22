/*
 * Request body that pairs a bind token with a phone number and code.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class BindWeiXinPhoneNumberRequest(
    val bindToken: String,
    val phoneNumber: String,
    val code: String
)
