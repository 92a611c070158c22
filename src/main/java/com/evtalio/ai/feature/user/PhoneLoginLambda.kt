/*
 * Small factories that turn state and views into lambdas for the Compose login UI. The phone-login
 * lambda checks the number and requests a code on an IO observable. On success it opens SMS
 * verification through the activity's resultLauncher, whose handler ends the login.
 */
package com.evtalio.ai.feature.user

import com.blankj.utilcode.util.ToastUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.evtalio.ai.base.runOnIoObservableLazy
import com.evtalio.ai.feature.login.UserApiServiceProvider
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sends the login SMS for the entered phone number; a blank number only shows a hint.
 */
@SuppressLint("CheckResult")
internal fun PhoneLoginLambda(vm: PhoneLoginVM, phoneLoginActivity: PhoneLoginActivity): (String) -> Unit =
    { phone ->
        val onSmsSent = {
            phoneLoginActivity.resultLauncher.launch(
                Intent(phoneLoginActivity, PhoneVerifyBySmsActivity::class.java)
                    .putExtra("extra_account_info", AccountInfo.createEmpty().copy(phoneNumber = phone))
                    .putExtra("extra_scene", 2)
            )
        }
        if (phone.isBlank()) {
            // Blank means empty or whitespace only; no request is sent.
            ToastUtils.showShort("请输入手机号")
        } else {
            // Errors go to ErrorLogConsumer and open nothing; on success, verification starts with
            // scene 2 and the phone number set in an otherwise empty account info.
            runOnIoObservableLazy {
                UserApiServiceProvider.getUserApi().getVerifyCode(phone, 1)
            }
                .subscribe(Consumer { onSmsSent() }, ErrorLogConsumer)
        }
    }

/**
 * Shifts content up by the current value of [offsetY].
 */
internal fun upwardOffset(offsetY: State<Int>): Density.() -> IntOffset = {
    IntOffset(0, -offsetY.value)
}

/**
 * Writes each new text into the state so the composables that read it recompose.
 */
internal fun textSetter(text: MutableState<String>): (String) -> Unit = {
    text.value = it
}

internal fun imageViewFactory(imageView: ImageView): (Context) -> ImageView = {
    imageView
}
