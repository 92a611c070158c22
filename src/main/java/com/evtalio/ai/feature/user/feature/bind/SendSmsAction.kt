/*
 * Button handler that checks the shared phone text. If the text is not blank, it runs
 * SendSmsCoroutine through runOnIoObservableLazy. On success it invokes a kind-0
 * StateCallbackDispatcher, which hands phone.value to sendSmsResult.
 */
package com.evtalio.ai.feature.user.feature.bind

import com.blankj.utilcode.util.ToastUtils

import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.base.runOnIoObservableLazy
import io.reactivex.rxjava3.functions.Consumer

class SendSmsAction(
    private val vm: PhoneBindVM,
    private val phone: MutableState<Any?>,
    private val accountInfo: AccountInfo?,
    private val sendSmsResult: (Any?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val _phone = phone.value as String
        // With no account, an empty unionId is sent.
        val unionId = accountInfo?.unionId ?: ""
        // Reports the entered phone number once the code has been sent
        val onSent = StateCallbackDispatcher(sendSmsResult, phone, 0)
        if (_phone.isBlank()) {
            ToastUtils.showShort("请输入手机号")
        } else {
            // Failures go to ErrorLogConsumer, and sendSmsResult is then not called.
            runOnIoObservableLazy(SendSmsCoroutine(_phone, unionId)::invoke)
                .subscribe(Consumer { onSent() }, ErrorLogConsumer)
        }
    }

}
