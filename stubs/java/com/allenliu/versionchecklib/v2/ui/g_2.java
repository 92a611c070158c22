// Stand-in for versionchecklib's context helpers (minified com.allenliu.versionchecklib.v2.ui.g_2).
package com.allenliu.versionchecklib.v2.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public class g_2 {
    /** Starts a service in the foreground. */
    public static void p(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Registers a receiver for broadcasts from other apps. */
    public static void q(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
