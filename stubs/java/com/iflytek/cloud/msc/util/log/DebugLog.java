// Stand-in for iFlytek's internal log helper (com.iflytek.cloud.msc.util.log.DebugLog): writes to logcat.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "MscSpeechLog";

    public static void LogE(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void LogE(String message) {
        Log.e(TAG, message);
    }
}
