/*
 * Routes WeChat SDK callbacks to the Rx emitter waiting for each response. Each intent goes to the
 * injected client's wxApi, with this activity as the event handler. onResp then takes the emitter
 * stored in the client's pending map under the response's transaction, emits the response once and
 * completes it.
 */
package com.evtalio.ai.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.webconfig.WebConfigHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.ObservableEmitter
import javax.inject.Inject
import wxpay.WxPayClient

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var apiHolder: WxPayClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHolder.wxApi.handleIntent(intent, this)
        // The activity closes right after dispatch, so onCreate handles only the intent that
        // launched it.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WebConfigHolder.config.g("WXEntryActivity: $intent")
        apiHolder.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // no used
    }

    override fun onResp(resp: BaseResp) {
        // Returns silently if injection has not yet set the client, so the response is dropped.
        if (!::apiHolder.isInitialized) {
            return
        }
        val transaction = resp.transaction
        val logger = WebConfigHolder.config
        val emitterMap = apiHolder.pending
        logger.info(
            "receiveResponse, transaction: $transaction, emitterMap size: ${emitterMap.size}, emitterMap hash: ${emitterMap.hashCode()}"
        )
        if (!TextUtils.isEmpty(transaction) && emitterMap.containsKey(transaction)) {
            // Because the entry is removed before emitting, a second response with the same
            // transaction finds no entry and takes the else branch.
            val emitter = emitterMap.remove(transaction) as ObservableEmitter<Any>?
            logger.g("emitter: $emitter")
            if (emitter != null) {
                emitter.onNext(resp)
                emitter.onComplete()
            }
        } else {
            logger.logMessage("receiveResponse has no request")
        }
    }
}
