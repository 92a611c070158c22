/*
 * Calls getVerifyCode on the user API with the stored phone, the fixed value 4 and unionId.
 */
package com.evtalio.ai.feature.user.feature.bind

import com.evtalio.ai.feature.login.UserApiServiceProvider

class SendSmsCoroutine(
    private val phone: String,
    private val unionId: String,
) {
    suspend operator fun invoke() =
        UserApiServiceProvider.getUserApi().getVerifyCode(phone, 4, unionId)
}
