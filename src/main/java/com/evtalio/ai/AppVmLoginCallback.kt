package com.evtalio.ai

import com.blankj.utilcode.util.d0_2
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.feature.login.CommonActionHandler

/**
 * Result handler for queryUserInfo. On success it requests the never-customized status for
 * loginCallback; on failure errorMsg goes to d0_2.a.
 */
internal class AppVmLoginCallback(
    val appVm: AppVM,
    val loginCallback: CommonActionHandler,
) : (UserInfo?, AppException?) -> Unit {

    override fun invoke(
        result: UserInfo?,
        error: AppException?
    ) {
        if (result != null) {
            appVm.request({
                AnalysisApiHolder.getApi().queryNeverCustomizedStatus()
            }, loginCallback::handleResult, {})
        } else if (error != null) {
            d0_2.a(error.errorMsg)
        }
    }
}
