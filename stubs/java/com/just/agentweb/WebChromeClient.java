// Stand-in for AgentWeb's WebChromeClient: the Android framework's one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
