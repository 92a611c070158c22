/*
 * Runs the app's login flows (WeChat authorization code, WeChat phone binding, SMS code and
 * one-click) as requests to the user API service, reporting outcomes through lazily created
 * UnPeekLiveData events. Each flow that returns an account passes it to setLoginResult, which
 * caches it and then either asks for profile completion or fetches the profile and signals
 * success. SMS code requests answer through caller callbacks instead of events.
 */
package com.evtalio.ai.login

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.feature.main.MainActivity
import com.blankj.utilcode.util.ActivityUtils

class LoginViewModel : BaseVM() {

    val onLoginSucceed by lazy {
        UnPeekLiveData<Boolean>()
    }

    val onLoginFailed by lazy {
        UnPeekLiveData<String>()
    }

    /**
     * The account is cached before the newUserFlag branch. A value of 1 posts the account on
     * onCompleteInfo only. Any other value starts the profile fetch and posts true on
     * onLoginSucceed without waiting for that fetch.
     */
    private fun setLoginResult(info: AccountInfo) {
        if (info == null) {
            ActivityUtils.startActivity(MainActivity::class.java)
            return
        }
        CacheUtil.setAccountInfo(info)
        ThreadUtils.runOnUiThreadDelayed({ CacheUtil.setAccountInfo(info) }, 100)
        if (info.newUserFlag == 1) {
            onCompleteInfo.postValue(info)
        } else {
            getUserInfo()
            onLoginSucceed.postValue(true)
        }
    }

    /**
     * The fetched profile is only stored in CacheUtil, and no failure handler is passed, so a
     * failed fetch never reaches onLoginFailed.
     */
    private fun getUserInfo() {
        request({
            getUserApiService().getUserInfo()
        }, {
            CacheUtil.setUserInfo(it)
        })
    }

    val onBindingPhone by lazy {
        UnPeekLiveData<AccountInfo>()
    }

    val onCompleteInfo by lazy {
        UnPeekLiveData<AccountInfo>()
    }

    /**
     * On failure the message goes to onLoginFailed before the optional fail callback runs.
     */
    fun bindWeiXinPhoneNumber(phoneNumber: String, bindToken: String, smsCode: String, fail: (() -> Unit)? = null) {
        request(
            { getUserApiService().bindWeiXinPhoneNumber(BindWeiXinPhoneNumberRequest(bindToken, phoneNumber, smsCode)) },
            {
                setLoginResult(it)
            },
            {
                onLoginFailed.postValue(it.message)
                fail?.invoke()
            }, true, "正在绑定手机"
        )
    }

    fun requestWeiXinLogin(code: String) {
        request(
            { getUserApiService().requestWeiXinAccessToken(WeiXinAuthLoginRequest(code)) },
            {
                // A loginStatus of "1" completes the login, and "2" hands the account to
                // onBindingPhone. Any other status is toasted and posted as a failure.
                when (it.loginStatus) {
                    "1" -> {
                        setLoginResult(it)
                    }
                    "2" -> {
                        onBindingPhone.postValue(it)
                    }
                    else -> {
                        ToastUtils.showShort(it.message)
                        onLoginFailed.postValue(it.message)
                    }
                }
            },
            {
                onLoginFailed.postValue(it.message)
                ToastUtils.showShort(it.message)
            }
        )
    }

    /**
     * No status check is done here, so every successful response goes straight to setLoginResult.
     */
    fun requestOneClickLogin(processId: String, token: String, authCode: String) {
        request({
            getUserApiService().requestOneClickLogin(OneClickLoginRequest(processId, token, authCode))
        }, {
            setLoginResult(it)
        }, {
            onLoginFailed.postValue(it.message)
            ToastUtils.showShort(it.message)
        })
    }

    //从短信登录
    fun requestPhoneLogin(phoneNum: String, smsCode: String, fail: (() -> Unit)? = null) {
        request({
            getUserApiService().login(PhoneLoginRequest(phoneNum, smsCode))
        }, {
            setLoginResult(it)
        }, {
            onLoginFailed.postValue(it.message)
            fail?.invoke()
        }, true, "正在登录")
    }

    /**
     * For error codes other than the two special ones only a toast is shown and neither callback
     * runs. A null message reaches phoneError as an empty string.
     */
    fun requestSmsCode(phoneNum: String, codeType: Int = 1, unionId: String? = null, success: () -> Unit, phoneError: (String) -> Unit) {
        request({
            getUserApiService().getVerifyCode(phoneNum, codeType, unionId)
        }, {
            success()
        }, {
            // 87602 is treated as success, 87030 is reported as a phone number error
            if (it.errCode == 87602) {
                success()
            } else if (it.errCode == 87030) {
                phoneError(it.message ?: "")
            } else {
                ToastUtils.showShort(it.message)
            }
        }, true)
    }
}
