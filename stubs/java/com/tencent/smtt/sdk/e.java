// Stand-in for X5's QbSdk flags (minified com.tencent.smtt.sdk.e): a is whether the X5 core is used; it
// never is here (the framework WebView is).
package com.tencent.smtt.sdk;

public class e {
    public static boolean a;
}
