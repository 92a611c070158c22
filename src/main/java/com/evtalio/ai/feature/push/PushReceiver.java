/*
 * Extends the notification SDK's intent receiver so that clicks and arrivals are logged, in each
 * case after the base class has done its own handling.
 */
package com.evtalio.ai.feature.push;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hyphenate.notification.EMNotificationMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import logging.AppLogger;

/**
 * 推送相关类
 */
@StabilityInferred(parameters = 0)
public final class PushReceiver extends EMNotificationIntentReceiver {

    @Override
    public final void onNotificationClick(Context context, EMNotificationMessage notifyMessage) {
        super.onNotificationClick(context, notifyMessage);
        AppLogger.INSTANCE.log("onNotificationClick called");
    }

    @Override
    public final void onNotifyMessageArrived(Context context, EMNotificationMessage notifyMessage) {
        super.onNotifyMessageArrived(context, notifyMessage);
        // String concatenation calls toString on both the context and the message, so the full
        // text of each goes into the log.
        AppLogger.INSTANCE.log("onNotifyMessageArrived called: " + context + ", " + notifyMessage);
    }
}
