/*
 * Drives the main screen: on each resume it runs the version check until a result is cached, and
 * after that it skips the popup step whenever UpdateChecker says an update is needed. The current
 * tab, publish state and user report info are exposed as read-only LiveData. The publish state and
 * report info are refreshed through consumers that receive this view model. Quick login chains two
 * requests, asking for a code and then logging in, and any failure shows a toast with the error
 * log.
 */
package com.evtalio.ai.feature.main

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.data.ViewCustomizedPopupResponse
import com.evtalio.ai.feature.login.ApiServiceProvider
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.login.PhoneLoginRequest
import com.evtalio.ai.feature.publish.PublishRepository
import com.evtalio.ai.feature.update.UpdateChecker
import com.evtalio.ai.feature.user.IUserApi
import com.evtalio.ai.feature.user.UserRepository
import state.LiveState
import com.blankj.utilcode.util.ToastUtils

class MainViewModel(
    val userRepo: UserRepository,
    val publishRepo: PublishRepository
) : BaseViewModel() {
    /**
     * Until versionCheckVO holds a value, which is set only in checkVersion's success callback,
     * each resume requests the version check again; once a value is cached, the popup step runs on
     * every resume unless an update is required.
     */
    override fun onResume() {
        super.onResume()
        val version = versionCheckVO.value
        if (version == null) {
            checkVersion()
        } else {
            if (UpdateChecker.needUpdate(version)) return
            viewCustomizedPopup()
        }
    }

    /**
     * Public mutable holder beside its read-only liveData view; the refresh methods pass this view
     * model to their consumers.
     */
    val _isPublish = LiveState(false)
    val isPublish: LiveData<Boolean> = _isPublish.liveData


    /**
     * Starts at tab 0 and changes only through setTab.
     */
    private val _curTab = MutableLiveData(0)

    val _userReportInfo = LiveState<IUserApi.UserReportInfo?>(null)
    val userReportInfo: LiveData<IUserApi.UserReportInfo?> = _userReportInfo.liveData

    val curTab: LiveData<Int>
        get() = _curTab

    val customizedPopup: UnPeekLiveData<ViewCustomizedPopupResponse> by lazy {
        UnPeekLiveData()
    }

    /**
     * Created lazily; its value doubles as onResume's marker that the version check already
     * succeeded.
     */
    val versionCheckVO: UnPeekLiveData<VersionCheckVO> by lazy {
        UnPeekLiveData()
    }

    private fun checkVersion() {
        request(
            {
                ApiProvider.get().versionCheck()
            },
            {
                // The wechat login flag is stored before the update test, so it is saved even when
                // an update is required and the popup step is skipped.
                AppSettings.put("wechatLoginEnable", it.wechatLoginEnable)
                versionCheckVO.value = it
                if (UpdateChecker.needUpdate(it)) {
                    return@request
                }
                viewCustomizedPopup()
            })
    }

    private fun viewCustomizedPopup() {
    }

    fun fastLogin(phoneNumber: String) {
        request({
            ApiServiceProvider.get().getCodeDemo(phoneNumber, 1)
        }, {
            // The code-request result is ignored; only its success starts the login request.
            realLogin(phoneNumber)
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }

    private fun realLogin(phoneNumber: String) {
        request({
            ApiServiceProvider.get().login(
                PhoneLoginRequest(
                    account = phoneNumber,
                    code = "999999"
                )
            )
        }, {
            LoginHelper.saveAccountInfo(it)
            ToastUtils.showShort("快速登录成功")
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * On success the caller receives the result, which may be null; on failure only a toast is
     * shown and the callback never runs.
     */
    fun queryCustomizedAnalysisResult(callback: (result: CustomizedAnalysisResultBean?) -> Unit) {
        request({
            ApiProvider.get().queryCustomizedAnalysisResult()
        }, {
            callback(it)
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }

    @SuppressLint("CheckResult")
    fun refreshIsPublish() {
        publishRepo.checkPublish()
            .subscribe(PublishStateConsumer(this), MainNavigator.onPublishError)
    }

    @SuppressLint("CheckResult")
    fun refreshUserReportInfo() {
        // Report info is only available to logged-in users
        if (!AppSettings.isLoggedIn()) return
        userRepo.api
            .queryReportInfo()
            .subscribe(UserReportConsumer(this), MainNavigator.onReportError);
    }


    fun setTab(tab: Int) {
        _curTab.value = tab
    }
}
