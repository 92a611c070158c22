/*
 * Handles the WeChat business-view response of a merchant transfer, cast to
 * WXOpenBusinessView.Resp. The page is notified through showToast with withdrawToWechatCallback
 * and no data only when extMsg does not parse as CollectionsOverflow.
 */
package com.evtalio.ai.web

import app.functional.Action
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import app.core2.JsonUtils

class WechatCallbackConsumer(val bridge: JsBridge) : Action<Any> {

    override fun accept(o: Any) {
        val resp = o as WXOpenBusinessView.Resp
        val extMsg = resp.extMsg
        // an extMsg that parses to a result is rejected
        if (JsonUtils.fromJson(CollectionsOverflow::class.java, extMsg) != null) {
            throw ClassCastException()
        }
        bridge.activityHost.showToast("withdrawToWechatCallback", null)
    }
}
