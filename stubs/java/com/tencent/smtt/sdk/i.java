// Code minified into com.tencent.smtt.sdk.i: the Oppo device id adapter (a: ready) and the flag holder of
// whether hardware bitmaps may be used (allowHardware).
package com.tencent.smtt.sdk;

public class i {
    public boolean a;
    public final boolean allowHardware;

    public i() {
        this(false);
    }

    public i(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }
}
