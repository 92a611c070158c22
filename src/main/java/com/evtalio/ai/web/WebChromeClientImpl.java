/*
 * Chrome client for the manager's web view. It logs permission requests, file chooser requests and
 * loading progress, then hands each to the library's default handling. Each received page title is
 * passed to the manager's title listener when one is set.
 */
package com.evtalio.ai.web;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.zaldalor.sanjcore.ext.LoggerExtKt;

import app.webconfig.WebConfigHolder;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewManager manager;

    public WebChromeClientImpl(WebViewManager webViewManager) {
        super();
        this.manager = webViewManager;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {

        WebConfigHolder.config.log("onPermissionRequest called");
        super.onPermissionRequest(permissionRequest);
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        super.onProgressChanged(webView, n);
        LoggerExtKt.logI("onProgressChanged  " + n, "WebChromeClient");
        Object callback = manager.callback;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        WebTitleListener listener = manager.callback;
        // The listener is optional; without one, page titles are dropped.
        if (listener != null) {
            listener.onTitleChanged(s);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

        WebConfigHolder.config.log("onShowFileChooser called");
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
