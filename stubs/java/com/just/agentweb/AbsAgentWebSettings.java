// Stand-in for AgentWeb's default WebView settings (com.just.agentweb.AbsAgentWebSettings).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AbsAgentWebSettings {
    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings();
    }

    public AbsAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        // Always LOAD_DEFAULT here; AgentWeb's own settings switch cache mode when offline.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        return this;
    }
}
