/*
 * Runs the login screen's server calls: WeChat code login, SMS code request, phone and code login,
 * one-click login and WeChat phone binding. Each goes through the base class's request helper with
 * a success lambda and an error lambda. Results reach the screen through the three UnPeekLiveData
 * fields or through caller callbacks. Successful logins that return account data end in
 * setLoginResult, which tracks the event, stores the account, schedules the jump checker, runs the
 * post-login use case, fetches user info and then posts onLoginSucceed.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.da.DataManagement
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.feature.main.MainNavigator
import logging.AppLogger
import usecase.InitAfterLoginUsecase

class LoginViewModel(
    private val initAfterLoginUsecase: InitAfterLoginUsecase
) : BaseViewModel() {
    /**
     * onLoginSucceed gets true only at the end of setLoginResult, for a non-null account.
     * onLoginFailed carries the error or server message. onBindingPhone carries the account
     * returned with loginStatus "2".
     */
    val onLoginSucceed: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }
    val onLoginFailed: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    val onBindingPhone: UnPeekLiveData<AccountInfo> by lazy { UnPeekLiveData<AccountInfo>() }

    fun requestWeiXinLogin(code: String) {
        request<AccountInfo>({
            UserApiServiceProvider.getUserApi().wechatLogin(WeiXinAuthLoginRequest(code))
        }, {
            // "1": logged in, "2": a phone number still has to be bound
            when {
                it.loginStatus == "1" -> setLoginResult(it)
                it.loginStatus == "2" -> onBindingPhone.postValue(it)
                else -> {
                    ToastUtils.showShort(it.message)
                    onLoginFailed.postValue(it.message)
                }
            }
        }, {
            onLoginFailed.postValue(it.message)
            ToastUtils.showShort(it.message)
        })
    }

    /**
     * 发送手机短信验证码
     */
    fun requestSmsCode(phoneNum: String, codeType: Int = 1, unionId: String? = null, success: () -> Unit, phoneError: (String) -> Unit) {
        request<Any>({
            UserApiServiceProvider.getUserApi().getVerifyCode(phoneNum, codeType, unionId)
        }, {
            // Both this lambda and error code 87602 call the same success callback, so the caller
            // cannot tell them apart.
            success.invoke()
        }, {
            // 87602 is still handled as success, 87030 as an error on the phone number
            if (it.errCode == 87602) {
                success.invoke()
            } else if (it.errCode == 87030) {
                phoneError.invoke(it.message ?: "")
            } else {
                // For any other error only a toast is shown; neither callback runs, so the caller
                // gets no signal.
                ToastUtils.showShort(it.message)
            }
        }, true)
    }

    /**
     * 调用后台手机号登录接口
     */
    fun requestPhoneLogin(phoneNum: String, smsCode: String, fail: (() -> Unit)? = null) {
        request<AccountInfo>({
            UserApiServiceProvider.getUserApi().login(PhoneLoginRequest(phoneNum, smsCode))
        }, {
            setLoginResult(it)
        }, { e: AppException ->
            onLoginFailed.postValue(e.message)
            fail?.invoke()
        }, true, "正在登录")
    }

    /**
     * 调用后台本机号一键登录接口
     */
    fun requestOneClickLogin(processId: String, token: String, authCode: String) {
        AppLogger.info("requestOneClickLogin begin")
        request<AccountInfo>({
            UserApiServiceProvider.getUserApi().requestOneClickLogin(OneClickLoginRequest(processId, token, authCode))
        }, {
            AppLogger.info("success: $it")
            // "QuickLogin" becomes the source in the tracking event; the other login paths leave
            // it empty.
            setLoginResult(it, "QuickLogin")
        }, {
            AppLogger.error(it)
            onLoginFailed.postValue(it.message)
            ToastUtils.showShort(it.message)
        })
    }

    /**
     * 调用后台微信绑定手机号接口
     */
    fun bindWeiXinPhoneNumber(
        phoneNumber: String,
        bindToken: String,
        smsCode: String,
        fail: (() -> Unit)? = null
    ) {
        request<AccountInfo>({
            UserApiServiceProvider.getUserApi()
                .bindWeiXinPhoneNumber(BindWeiXinPhoneNumberRequest(bindToken, phoneNumber, smsCode))
        }, {
            setLoginResult(it)
        }, { e: AppException ->
            onLoginFailed.postValue(e.message)
            fail?.invoke()
        }, true, "正在绑定手机")
    }

    /**
     * 调用后台获取用户信息接口
     */
    private fun getUserInfo() {
        request<UserInfo>({
            UserApiServiceProvider.getUserApi().getUserInfo()
        }, {
            // No error lambda is passed, so a failed fetch leaves the stored user info unchanged
            // here.
            AppSettings.instance.saveUserInfo(it)
        })
    }

    private fun setLoginResult(accountInfo: AccountInfo?, source: String = "") {
        accountInfo?.also {
            DataManagement.track(
                DataManagementItemParam(
                    "LoginPage_LoginSuccessful",
                    LoginHelper.pageSource,
                    source
                )
            )
        }

        // With a null account the tracking above is skipped and the main screen opens here, and
        // the saving, checker, init and user-info steps below are skipped.
        if (accountInfo == null) {
            AppLogger.info("start MainActivity called!!")
            MainNavigator.openMain()
            return
        }
        // The account is stored before the checker is scheduled and before the use case and
        // user-info request start.
        AppSettings.instance.saveAccountInfo(accountInfo)

        // The checker runs on the UI thread 100 ms later, so the remaining steps of this call are
        // issued before it runs.
        ThreadUtils.runOnUiThreadDelayed(ChainAsyncJumpChecker(accountInfo), 100)
        initAfterLoginUsecase.execute()
        getUserInfo()

        // This is posted right after the user-info request starts, so observers can react before
        // that info is saved.
        onLoginSucceed.postValue(true)
    }
}
