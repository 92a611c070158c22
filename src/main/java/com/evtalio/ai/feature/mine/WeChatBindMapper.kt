/*
 * Turns a WeChat auth response into the withdraw-WeChat bind request, using its auth code. A
 * non-OK response yields Observable.never, so the chain downstream never emits or completes. An OK
 * response must be a SendAuth.Resp, otherwise the cast throws.
 */
package com.evtalio.ai.feature.mine

import com.evtalio.ai.feature.user.IUserApi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class WeChatBindMapper(
    val vm: MineVM
) : Function<BaseResp, Observable<*>> {
    override fun apply(
        baseResp: BaseResp
    ): Observable<*> {
        return if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            val auth =
                baseResp as SendAuth.Resp
            vm.userRepo.bindWithdrawWechat(
                IUserApi.BindWithdrawWechat(
                    auth.code
                )
            )
        } else Observable.never<Any>()
    }
}
