package com.evtalio.ai.feature.record

import webview.WebViewHolder

// Reading the lazy holder creates the shared WebView ahead of use.
internal suspend fun warmUpWebView() = WebViewHolder.webView
