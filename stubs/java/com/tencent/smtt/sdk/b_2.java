// The app's log channel (minified into com.tencent.smtt.sdk.b_2, held by app.webconfig.WebConfigHolder):
// b the tag, a_5 whether lines also go to System.out, c the writer that splits long lines.
package com.tencent.smtt.sdk;

import android.util.Log;
import com.th.android.log.LongLogWrapper;

public class b_2 {
    public String b = "";
    public boolean a_5;
    public LongLogWrapper c;

    private void write(int level, String message) {
        String text = String.valueOf(message);
        if (a_5) {
            System.out.println(b + ": " + text);
        }
        if (c == null) {
            Log.println(level, b, text);
            return;
        }
        switch (level) {
            case Log.ERROR:
                c.error(b, text);
                break;
            case Log.WARN:
                c.warn(b, text);
                break;
            case Log.INFO:
                c.info(b, text);
                break;
            default:
                c.debug(b, text);
        }
    }

    public void log(String message) {
        write(Log.DEBUG, message);
    }

    public void g(String message) {
        write(Log.DEBUG, message);
    }

    public void info(String message) {
        write(Log.INFO, message);
    }

    public void logMessage(String message) {
        write(Log.WARN, message);
    }

    public void d(String message) {
        write(Log.ERROR, message);
    }

    public void e(Throwable throwable) {
        write(Log.ERROR, Log.getStackTraceString(throwable));
    }

    public void error(Throwable throwable) {
        e(throwable);
    }

    public void errorObject(Throwable throwable) {
        e(throwable);
    }

    public void logError(Throwable throwable) {
        e(throwable);
    }
}
