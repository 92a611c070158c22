/*
 * A broadcast receiver that, on every broadcast it receives, registers the app with the WeChat API
 * instance it was given, using a fixed app id string.
 */
package com.evtalio.ai.feature.wechat.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxApiRegisterReceiver2(
    private val wxApi: IWXAPI
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
    }
}
