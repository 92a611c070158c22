package com.evtalio.ai.feature.user.feature.bind_verify

import app.delegate.DelegatingAdapter
import app.task.dispatch.TaskHandler
import app.webconfig.WebConfigHolder
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.base.runOnIoObservableLazy

class PhoneBindSubmitHandler(
    private val bindMode: Int,
    private val viewModel: PhoneVerifyBySmsVM,
    private val accountInfo: AccountInfo?,
    private val hostRef: TaskHandler,
) : Function1<String, Unit> {
    /**
     * Mode 1 binds the phone; any other mode logs in by SMS. Null account info only writes a log
     * line and sends nothing.
     */
    override fun invoke(smsCode: String) {
        if (bindMode == 1) {
            if (accountInfo == null) {
                WebConfigHolder.config.logMessage("没有用户信息")
            } else {
                // Failures go to BindResultConsumer mode 0, which shows the message on screen.
                runOnIoObservableLazy { viewModel.requestBindPhone(accountInfo, smsCode) }
                    .subscribe(TaskHandler(23, viewModel, hostRef), BindResultConsumer(0, hostRef))
            }
        } else {
            if (accountInfo == null) {
                WebConfigHolder.config.logMessage("没有用户信息")
            } else {
                // 登录成功后再换取用户信息
                runOnIoObservableLazy { viewModel.requestSmsLogin(accountInfo, smsCode) }
                    .flatMap(DelegatingAdapter(viewModel, 17))
                    .subscribe(BindResultConsumer(1, hostRef), DelegatingAdapter(hostRef, 18))
            }
        }
    }
}
