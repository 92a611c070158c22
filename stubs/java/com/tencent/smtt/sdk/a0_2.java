// App code minified into com.tencent.smtt.sdk.a0_2 (kind chosen by the int; kinds 2 and 3 can be
// cancelled).
package com.tencent.smtt.sdk;

public class a0_2 {
    public final int a;
    private volatile boolean cancelled;

    public a0_2(int kind) {
        a = kind;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
