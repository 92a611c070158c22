/*
 * Callback with the shape of queryUserInfo's onResult: once user info arrives, it requests the
 * never-customized status and passes it to the login handler, and an error from either step is
 * shown as a short toast.
 */
package com.evtalio.ai

import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.feature.login.CommonActionHandler
import com.blankj.utilcode.util.ToastUtils

internal class AppVmLoginCallback(
    val appVm: AppVM,
    val loginCallback: CommonActionHandler,
) : (UserInfo?, AppException?) -> Unit {

    override fun invoke(
        result: UserInfo?,
        error: AppException?
    ) {
        // Nothing happens when both arguments are null.
        if (result != null) {
            appVm.request({
                AnalysisApiHolder.getApi().queryNeverCustomizedStatus()
            }, loginCallback::invoke, { ToastUtils.showShort(it.errorMsg) })
        } else if (error != null) {
            ToastUtils.showShort(error.errorMsg)
        }
    }
}
