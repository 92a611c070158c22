/*
 * Passes WeChat pay callbacks to the single listener held by the pay client. The client is read
 * from the injected ValueHolder and cast to WxPayClient, and the cast throws if the holder
 * contains another type. Unlike the transaction map in WXEntryActivity, this design can serve only
 * one pending payment at a time.
 */
package com.evtalio.ai.wxapi

import android.content.Intent
import android.os.Bundle
import app.webconfig.WebConfigHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import holder.ValueHolder
import javax.inject.Inject
import wxpay.WxPayClient

@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var payHolder: ValueHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payHolder.let {
            (it.value as WxPayClient).wxApi.handleIntent(intent, this)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WebConfigHolder.config.g("WXEntryActivity: $intent")
        payHolder.let {
            (it.value as WxPayClient).wxApi.handleIntent(intent, this)
        }
    }

    override fun onReq(baseReq: BaseReq) {
        WebConfigHolder.config.d("we not handle req from mm: $baseReq")
    }

    override fun onResp(baseResp: BaseResp) {
        WebConfigHolder.config.g("onResp: $baseResp")
        payHolder.let {
            val payClient = it.value as WxPayClient
            payClient.listener?.let {
                it.onNext(baseResp)
                it.onComplete()
                // Once the slot is cleared, later responses are only logged until a new listener
                // is set.
                payClient.listener = null
            }
        }
    }
}
