/*
 * Page-load hooks for the web view owned by a WebViewManager. A known result page or auth callback
 * URL dismisses through the manager's callback, .apk and tel: links go to other apps, and finished
 * pages are pushed into the manager's history only while history is enabled.
 */
package com.evtalio.ai.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.zaldalor.sanjcore.ext.logI
import com.blankj.utilcode.util.ActivityUtils

class WebPageClient(val manager: WebViewManager) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        logI("onPageFinished $url")
        // Reaching this result page dismisses through the listener and skips both the history push
        // and the default handling.
        if (url.contains("h5.partner.example/index.html#/basicsresult")) {
            (manager.callback as WebTitleListener?)?.onDismissed()
        } else {
            if (manager.historyEnabled.value) {
                manager.historyManager.value.push(url)
            }
            super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        logI("shouldOverrideUrlLoading:  $url")
        // Returning true keeps the WebView from loading the URL itself; the package link is handed
        // to an external VIEW intent instead.
        if (url.endsWith(".apk") || url.contains(".apk?")) {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(url)
            })
            return true
        }
        return if (url.startsWith("tel:")) {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else if (url.contains("slowlife://hwHealthAuth?status=success")) {
            (manager.callback as WebTitleListener?)?.onDismissed()
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
