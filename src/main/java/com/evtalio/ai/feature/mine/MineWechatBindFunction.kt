/*
 * Rx function that decides whether a WeChat bind is still needed. It casts the input to an
 * income-summary response, checks it with requireSuccess(), and emits true at once when the
 * account is already bound. Otherwise it builds a SendAuth request and turns the resulting
 * BaseResp stream into a Boolean through WeChatBindMapper and two MineResultCallbacks maps.
 */
package com.evtalio.ai.feature.mine

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.user.IUserApi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class MineWechatBindFunction(val viewModel: MineVM) : Function<Any, Observable<Boolean>> {
    override fun apply(t: Any): Observable<Boolean> {
        val response = t as ApiResponse<IUserApi.IncomeSummary>
        response.requireSuccess()
        // A null data payload throws NullPointerException here.
        val bound = response.data!!.hasBindAccount

        return if (bound) {
            Observable.just(true)
        } else {
            val wechatRepo = viewModel.wechatRepo
            // WeChat login authorization asking for the user's basic profile
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "slowing_live_app"
            Observable.create(androidx.camera.camera2.interop.e(5, req, wechatRepo) as io.reactivex.rxjava3.core.ObservableOnSubscribe<BaseResp>)
                .flatMap(WeChatBindMapper(viewModel))
                .map(MineResultCallbacks.REQUIRE_SUCCESS)
                .map(MineResultCallbacks.IS_SUCCESS)
                .map { it as Boolean }
        }
    }
}
