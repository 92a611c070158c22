/*
 * Suspend wrappers around the user API that the SMS verification screen uses. Two methods request
 * a verification code with different numeric type arguments; the bind variant also passes a
 * unionId. One logs in with the account's phone number and a code. Another binds the phone using
 * the account's WeChat bind token. A null phone number or token is sent as an empty string, not
 * rejected.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.login.BindWeiXinPhoneNumberRequest
import com.evtalio.ai.feature.login.PhoneLoginRequest
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.profile.UserInfoConsumer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhoneVerifyBySmsVM @Inject constructor(
    val repository: UserInfoConsumer
) : BaseVM() {
    suspend fun sendPhoneLoginSms(phone: String) =
        UserApiServiceProvider.getUserApi().getVerifyCode(phone, 1)

    suspend fun smsLogin(accountInfo: AccountInfo, code: String) =
        UserApiServiceProvider.getUserApi()
            .login(PhoneLoginRequest(accountInfo.phoneNumber ?: "", code))

    /**
     * The request takes its arguments in a fixed order: bind token, then phone number, then the
     * code.
     */
    suspend fun bindPhone(accountInfo: AccountInfo, code: String) =
        UserApiServiceProvider.getUserApi().bindWeiXinPhoneNumber(
            BindWeiXinPhoneNumberRequest(
                accountInfo.wechatLoginBindPhoneNumberToken ?: "",
                accountInfo.phoneNumber ?: "",
                code
            )
        )


    /**
     * unionId is passed through unchanged, null included.
     */
    suspend fun sendPhoneBindSms(phone: String, unionId: String?) =
        UserApiServiceProvider.getUserApi().getVerifyCode(phone, 4, unionId)
}
