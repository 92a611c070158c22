// Device id adapter minified into com.tencent.smtt.sdk.h0_2 (Lenovo/ZUK): a and b are its two ready flags.
package com.tencent.smtt.sdk;

public class h0_2 {
    public boolean a;
    public boolean b;
}
