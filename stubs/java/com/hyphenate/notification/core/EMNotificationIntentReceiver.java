// Stand-in for the Hyphenate (Easemob) push SDK's EMNotificationIntentReceiver: a plain broadcast
// receiver; no push arrives here.
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.hyphenate.notification.EMNotificationMessage;

public class EMNotificationIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationClick(Context context, EMNotificationMessage notifyMessage) {
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage notifyMessage) {
    }
}
