/*
 * Runs the login screen's network calls and the steps that follow a successful login. Each request
 * method passes an API call to the base request helper together with success and error handlers.
 * Phone login and phone binding post the response to eventLiveData and the error message to
 * toastLiveData. WeChat and one-click login route their results through LoginViewModelCallbacks,
 * picked by an integer. handleLoginSuccess records a data-management item, caches the account,
 * schedules a delayed UI-thread callback, refreshes user info and posts true to
 * loginSuccessLiveData.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import android.content.Intent
import app.core2.UserCache
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.profile.UserInfoConsumer
import app.webconfig.WebConfigHolder
import app.task.dispatch.TaskHandler

class LoginVM(val taskExecutor: TaskHandler) : BaseVM() {
    /**
     * Each holder is created lazily on first access, so every later reader and poster shares that
     * single instance.
     */
    val loginSuccessLiveData by lazy { UnPeekLiveData<Boolean>() }
    val toastLiveData by lazy { UnPeekLiveData<Any>() }
    val eventLiveData by lazy { UnPeekLiveData<Any>() }

    fun requestSmsCode(
        phoneNum: String,
        codeType: Int,
        unionId: String?,
        onSuccess: (() -> Unit)?,
        onError: ((Any) -> Unit)?
    ) {
        // The SMS call forwards only success, or the raw error object, to the caller's optional
        // callbacks, so passing null for a callback drops that outcome.
        request(
            { UserApiServiceProvider.getUserApi().getVerifyCode(phoneNum, codeType, unionId) },
            { onSuccess?.invoke() },
            { onError?.invoke(it) },
            true
        )
    }


    fun requestPhoneLogin(phoneNum: String, smsCode: String, nodeFactory: Function0<Any?>?) {
        // The whole response object, not a flag, goes to eventLiveData; on failure only the
        // error's message reaches toastLiveData.
        request(
            { UserApiServiceProvider.getUserApi().login(PhoneLoginRequest(phoneNum, smsCode)) },
            { eventLiveData.postValue(it) },
            { toastLiveData.postValue(it.message) },
            true,
            "正在登录"
        )
    }


    fun requestWeiXinLogin(code: String) {
        request(
            { UserApiServiceProvider.getUserApi().wechatLogin(WeiXinAuthLoginRequest(code)) },
            LoginViewModelCallbacks(this, 0),
            LoginViewModelCallbacks(this, 3)
        )
    }


    fun requestOneClickLogin(processId: String, token: String, authCode: String) {
        request(
            { UserApiServiceProvider.getUserApi().requestOneClickLogin(OneClickLoginRequest(processId, token, authCode)) },
            LoginViewModelCallbacks(this, 4),
            LoginViewModelCallbacks(this, 5)
        )
    }


    fun bindWeiXinPhoneNumber(phoneNumber: String, bindToken: String?, smsCode: String, nodeFactory: Function0<Any?>?) {
        // A null bindToken is sent as an empty string rather than being left out of the request.
        request(
            { UserApiServiceProvider.getUserApi().bindWeiXinPhoneNumber(BindWeiXinPhoneNumberRequest(bindToken ?: "", phoneNumber, smsCode)) },
            { eventLiveData.postValue(it) },
            { toastLiveData.postValue(it.message) },
            true,
            "正在绑定手机"
        )
    }

    /**
     * A null info only opens MainActivity; the cache write, user-info fetch and success post are
     * skipped.
     */
    fun handleLoginSuccess(info: AccountInfo?, source: String) {
        // The item is recorded only for non-null info, tagged with LoginHelper.pageSource and the
        // caller's source.
        info?.let {
            DataManager.addItem(
                DataManagementItemParam("LoginPage_LoginSuccessful", LoginHelper.pageSource, source)
            )
        }
        if (info == null) {
            // no account info: return to the main screen
            WebConfigHolder.config.info("start MainActivity called!!")
            val intent = Intent(Utils.getApp(), MainActivity::class.java)
            intent.putExtra("index", 0)
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
            // forward and the activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityUtils.startActivity(intent)
            return
        }
        // The account is cached before any of the follow-up steps below are started.
        UserCache.setAccountInfo(info)

        // The callback runs on the UI thread 100 ms later rather than immediately.
        ThreadUtils.runOnUiThreadDelayed(LoginCallbackRunnable(info, 1), 100L)

        val scv = this.taskExecutor
        // Each fetched user-info emission is mapped to taskExecutor.process(). The result is
        // discarded by a no-op consumer, and errors go to the logging consumer.
        UserInfoConsumer.fetchUserInfo()
            .map { scv.process() }
            .subscribe(LoginHelper.noOpConsumer, LoginHelper.errorLogConsumer)
        // A second user-info request goes through the base helper with an empty success handler.
        request({ UserApiServiceProvider.getUserApi().getUserInfo() }, { })
        // True is posted last, after the cache write and after the follow-up requests have been
        // started.
        loginSuccessLiveData.postValue(true)
    }
}
