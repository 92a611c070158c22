/*
 * Reacts to login request outcomes for LoginVM, and the kind chosen at construction decides
 * whether the argument is an AccountInfo or an AppException. Successes go through
 * handleLoginSuccess. Errors are shown as a toast and also posted to toastLiveData for observers.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.sanjcore.network.exception.AppException
import app.webconfig.WebConfigHolder

class LoginViewModelCallbacks(
    private val viewModel: LoginVM,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val accountInfo = it as AccountInfo
                // loginStatus "1" completes login, and "2" hands the account to eventLiveData for
                // a follow-up step. Any other value, including null, shows the returned message.
                if (accountInfo.loginStatus == "1") {
                    viewModel.handleLoginSuccess(accountInfo, "")
                } else if (accountInfo.loginStatus == "2") {
                    viewModel.eventLiveData
                        .postValue(accountInfo)
                } else {
                    ToastUtils.showShort(accountInfo.message)
                    viewModel.toastLiveData.postValue(accountInfo.message)
                }
            }
            1 -> {
                val accountInfo = it as AccountInfo
                viewModel.handleLoginSuccess(accountInfo, "")
            }
            2 -> {
                val accountInfo = it as AccountInfo
                viewModel.handleLoginSuccess(accountInfo, "")
            }
            3 -> {
                val e = it as AppException
                viewModel.toastLiveData.postValue(e.message)
                ToastUtils.showShort(e.message)
            }
            4 -> {
                val accountInfo = it as AccountInfo
                WebConfigHolder.config.info("success: $accountInfo")
                // Only this kind passes a non-empty source, "QuickLogin"; kinds 0 to 2 pass an
                // empty one.
                viewModel.handleLoginSuccess(
                    info = accountInfo,
                    source = "QuickLogin"
                )
            }
            else -> {
                val t = it as AppException
                // Unlike kind 3, this path also hands the exception to the web config before
                // showing the toast.
                WebConfigHolder.config.e(t)
                viewModel.toastLiveData.postValue(t.message)
                ToastUtils.showShort(t.message)
            }
        }
    }
}
