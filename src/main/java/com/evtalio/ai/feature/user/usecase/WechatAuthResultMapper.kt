/*
 * Turns a WeChat SDK auth response into an Observable. Code 0 takes the auth code and wraps a
 * wechatLogin request in runOnIoObservableLazy. Every other code shows a short toast and returns
 * an Observable that never emits or completes, so the chain downstream keeps waiting.
 */
package com.evtalio.ai.feature.user.usecase

import com.blankj.utilcode.util.ToastUtils

import com.evtalio.ai.base.runOnIoObservableLazy
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.login.WeiXinAuthLoginRequest
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class WechatAuthResultMapper : Function<BaseResp, Observable<*>> {
    override fun apply(resp: BaseResp): Observable<*> {
        // Every non-zero code passes a message to ToastUtils.showShort, and unknown codes get the generic one.
        if (resp.errCode != 0) {
            ToastUtils.showShort(
                when (resp.errCode) {
                    0 -> "登录授权成功"
                    -2 -> "登录授权取消"
                    -4 -> "登录授权被拒绝"
                    -5 -> "不支持错误"
                    else -> "未知错误"
                },
            )
        }
        return when (resp.errCode) {
            0 -> {
                // A success response is expected to be a SendAuth.Resp, and the login request
                // needs its code to be non-null.
                val code =
                    (resp as SendAuth.Resp).code
                runOnIoObservableLazy {
                    UserApiServiceProvider.getUserApi().wechatLogin(
                        WeiXinAuthLoginRequest(code!!),
                    )
                }
            }

            -2, -4, -5 -> {
                // Cancel, denial and unsupported end the same way as unknown codes; the toast is
                // their only feedback.
                Observable.never<Any>()
            }

            else -> {
                Observable.never<Any>()
            }
        }
    }

    companion object {
        val instance: WechatAuthResultMapper = WechatAuthResultMapper()
    }
}
