/*
 * Loads health-tag groups and the user's profile when the view model starts, and saves account
 * edits. Results are posted to UnPeekLiveData, so background callbacks can publish them. If the
 * profile load fails, the cached user info from AppSettings is posted instead and a toast is
 * shown.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.UserApiServiceProvider.getUserApi as service
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class UserInfoViewModel : UploadPdfViewModel() {

    val userInfo by lazy { UnPeekLiveData<UserInfo>() }
    val healthTags by lazy { UnPeekLiveData<List<HealthTagGroupBean>>() }

    override fun initViewModel() {
        super.initViewModel()

        // Errors here are ignored, so healthTags keeps no value after a failure.
        request(
            { service().getHealthTag() },
            success = {
                healthTags.postValue(it)
            },
            error = {}
        )

        // This request is independent of the one above, so their results may arrive in either
        // order.
        request(
            { service().getUserInfo() },
            success = {
                userInfo.postValue(it)
            },
            error = {
                userInfo.postValue(AppSettings.getCachedUserInfo())
                ToastUtils.showShort("\u7528\u6237\u4fe1\u606f\u83b7\u53d6\u5931\u8d25")
            }
        )
    }

    /**
     * The callback runs only after the returned info has been saved locally. On failure, the
     * server's errorMsg is toasted and the callback is skipped.
     */
    fun save(param: SaveAccountParam, callback: () -> Unit) {
        request(
            { service().saveAccount(param) },
            success = {
                AppSettings.saveUserInfo(it)
                callback()
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

}
