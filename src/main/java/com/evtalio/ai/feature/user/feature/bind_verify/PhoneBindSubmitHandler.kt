/*
 * Submits the entered SMS code: bindMode 1 binds the phone to the account, and any other value
 * performs an SMS login. Both paths need accountInfo, and without it only a log message is
 * written. The view model call runs through runOnIoObservable, each result is turned into a second
 * observable by DelegatingAdapter(viewModel, 17), and hostRef then receives null for each emitted
 * item or the API message on error.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import app.delegate.DelegatingAdapter
import app.webconfig.WebConfigHolder
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.apiMsg
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import com.evtalio.ai.base.runOnIoObservable

class PhoneBindSubmitHandler(
    private val bindMode: Int,
    private val viewModel: PhoneVerifyBySmsVM,
    private val accountInfo: AccountInfo?,
    private val hostRef: (String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(smsCode: String) {
        if (bindMode == 1) {
            // Nothing reaches hostRef in this case, so the screen shows no error text.
            if (accountInfo == null) {
                WebConfigHolder.config.logMessage("没有用户信息")
            } else {
                // Failures hand the API message to hostRef, which shows it on screen.
                runOnIoObservable { viewModel.bindPhone(accountInfo, smsCode) }
                    .flatMap { DelegatingAdapter(viewModel, 17).apply(it) as ObservableSource<*> }
                    .subscribe(Consumer { hostRef(null) }, Consumer<Throwable> { hostRef(it.apiMsg()) })
            }
        } else {
            // Same guard as the bind path; only the view model call differs between the two
            // branches.
            if (accountInfo == null) {
                WebConfigHolder.config.logMessage("没有用户信息")
            } else {
                // 登录成功后再换取用户信息
                runOnIoObservable { viewModel.smsLogin(accountInfo, smsCode) }
                    .flatMap { DelegatingAdapter(viewModel, 17).apply(it) as ObservableSource<*> }
                    .subscribe(Consumer { hostRef(null) }, Consumer<Throwable> { hostRef(it.apiMsg()) })
            }
        }
    }
}
