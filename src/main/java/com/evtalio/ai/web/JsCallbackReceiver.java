/*
 * Receives the result of a JavaScript evaluation; kind 1 ignores it, and every other kind writes
 * it to the shared web config log with a "js callback" prefix.
 */
package com.evtalio.ai.web;

import android.webkit.ValueCallback;

import app.webconfig.WebConfigHolder;

public final class JsCallbackReceiver implements android.webkit.ValueCallback {
    public final int kind;

    public JsCallbackReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                int defaultFlags = CommonWebActivity.DEFAULT_FLAGS;
                WebConfigHolder.config.log("js callback: " + obj);
                break;
            case 1:
                break;
            default:
                WebConfigHolder.config.log("js callback: " + obj);
                break;
        }
    }
}
