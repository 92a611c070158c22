// App code minified into com.tencent.smtt.sdk.c (kind chosen by the int): kind 6 is the WeChat SDK's log
// sink, writing to logcat; the other kinds only carry their number.
package com.tencent.smtt.sdk;

import android.util.Log;
import com.tencent.mm.opensdk.utils.ILog;

public class c implements ILog {
    public final int a;

    public c(int kind) {
        a = kind;
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
