/*
 * Binds a JsBridge to an InternalH5Fragment and re-exposes showToast with @JavascriptInterface, so
 * page scripts can call it. The call still goes to JsBridge's own showToast.
 */
package com.evtalio.ai.web

import android.webkit.JavascriptInterface
import wxpay.WxPayClient

class InternalJsBridge(
    val fragment: InternalH5Fragment,
    webViewHost: H5PayBridge,
    client: WxPayClient
) : JsBridge(webViewHost, client) {

    @JavascriptInterface
    override fun showToast(args: String) {
        super.showToast(args)
    }
}
