/*
 * Decides what a back press does once the page has answered whether it handled it. A result of
 * false, null or no value means the page did not handle it. The handler then tries the custom
 * history first, then the WebView history, and finally dismisses through the callback.
 */
package com.evtalio.ai.web

import android.webkit.ValueCallback
import com.zaldalor.sanjcore.ext.logI

class WebBackCallback(val webViewHolder: WebViewManager)  : ValueCallback<String?>{
    override fun onReceiveValue(value: String?) {
        val result = value
        if (result == "false" || result == "null" || result == null) {
            // h5没有拦截返回，返回事件默认处理
            if (webViewHolder.historyEnabled.value && webViewHolder.historyManager.value.isUseCustomHistory) {
                webViewHolder.historyManager.value.goBack()
                return
            }
            // callback must be null or a WebTitleListener; anything else makes the cast throw once
            // no history is left.
            val webView = webViewHolder.agentWeb?.webCreator?.webView
            if (webView?.canGoBack() == true) {
                webViewHolder.agentWeb?.webCreator?.webView?.goBack()
            } else {
                (webViewHolder.callback as WebTitleListener?)?.onDismissed()
            }
        } else {
            logI("h5 intercepted on back", "H5Web")
        }

    }

}
