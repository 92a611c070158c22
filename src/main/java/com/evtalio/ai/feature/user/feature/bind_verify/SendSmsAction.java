/*
 * Click action that asks the SMS verify view model to send a verification code, chosen by mode:
 * mode 1 sends the phone bind SMS with the account's union id, and any other mode sends the login
 * SMS. A blank phone number stops the action with a short toast. Otherwise the view model's
 * suspend call runs through runOnIoObservable. On a successful emission a ResendCountdownAction
 * sets the shared countdown state to 60, and errors go to a shared error consumer.
 */
package com.evtalio.ai.feature.user.feature.bind_verify;

import com.blankj.utilcode.util.ToastUtils;

import androidx.compose.runtime.MutableIntState;

import com.zaldalor.businessbase.data.bean.AccountInfo;
import com.evtalio.ai.base.BaseUtilKt;

import app.delegate.DelegatingAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SendSmsAction implements Function0 {
    // 1 sends the bind sms, anything else the login sms
    public final int mode;
    public final PhoneVerifyBySmsVM viewModel;
    public final String phone;
    public final AccountInfo accountInfo;
    public final MutableIntState countdown;

    public SendSmsAction(int mode, PhoneVerifyBySmsVM viewModel, String phone, AccountInfo accountInfo, MutableIntState countdown) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.phone = phone;
        this.accountInfo = accountInfo;
        this.countdown = countdown;
    }

    @Override
    public final Object invoke() {
        String phone = this.phone;
        int from = this.mode;
        PhoneVerifyBySmsVM phoneVerifyBySmsVM = this.viewModel;
        MutableIntState mutableIntState = this.countdown;
        if (from == 1) {
            AccountInfo acc = this.accountInfo;
            // With no account info or no union id, the bind request is still sent, using an empty
            // union id.
            String unionId = acc != null ? acc.getUnionId() : null;
            if (unionId == null) {
                unionId = "";
            }
            Function0 onSent = new ResendCountdownAction(mutableIntState, 0);

            // If the view model is null, this throws NullPointerException before any toast or
            // request.
            phoneVerifyBySmsVM.getClass();

            if (kotlin.text.StringsKt.isBlank(phone)) {
                ToastUtils.showShort("请输入手机号");
            } else {
                // Copied into a final local so that the lambda below can capture it.
                final String bindUnionId = unionId;
                // The adapter runs onSent when the observable emits; failures are handled by the
                // primary error consumer.
                BaseUtilKt.runOnIoObservable((Continuation<? super Object> cont) -> phoneVerifyBySmsVM.sendPhoneBindSms(phone, bindUnionId, cont))
                        .subscribe(new DelegatingAdapter(onSent, 16), ErrorLogConsumer.Companion.getPrimary());
            }
        } else {
            Function0 onSent = new ResendCountdownAction(mutableIntState, 1);

            phoneVerifyBySmsVM.getClass();

            if (kotlin.text.StringsKt.isBlank(phone)) {
                ToastUtils.showShort("请输入手机号");
            } else {
                // Same flow as the bind path, except that failures go to the secondary error
                // consumer.
                BaseUtilKt.runOnIoObservable((Continuation<? super Object> cont) -> phoneVerifyBySmsVM.sendPhoneLoginSms(phone, cont))
                        .subscribe(new DelegatingAdapter(onSent, 16), ErrorLogConsumer.Companion.getSecondary());
            }
        }
        return Unit.INSTANCE;
    }
}
