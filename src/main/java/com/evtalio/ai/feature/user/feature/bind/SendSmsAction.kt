package com.evtalio.ai.feature.user.feature.bind

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.d0_2
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.base.BaseUtil

class SendSmsAction(
    private val vm: PhoneBindVM,
    private val phone: MutableState<Any?>,
    private val accountInfo: AccountInfo?,
    private val sendSmsResult: (Any?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val _phone = phone.value as String
        val unionId = accountInfo?.unionId ?: ""
        // Reports the entered phone number once the code has been sent
        val onSent = StateCallbackDispatcher(sendSmsResult, phone, 0)
        if (kd.a_2.p(_phone)) {
            d0_2.a("请输入手机号")
        } else {
            BaseUtil.runOnIoObservableLazy(SendSmsCoroutine(_phone, unionId)::invoke)
                .subscribe({ onSent() }, ErrorLogConsumer)
        }
    }

}
