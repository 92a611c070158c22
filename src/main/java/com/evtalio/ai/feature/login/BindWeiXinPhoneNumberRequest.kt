/*
 * Request body pairing a bindToken with a phoneNumber and its code.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class BindWeiXinPhoneNumberRequest(
    val bindToken: String,
    val phoneNumber: String,
    val code: String
)
