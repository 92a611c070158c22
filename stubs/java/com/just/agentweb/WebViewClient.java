// Stand-in for AgentWeb's WebViewClient: the Android framework's one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
