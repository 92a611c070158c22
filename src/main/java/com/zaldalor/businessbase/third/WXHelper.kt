package com.zaldalor.businessbase.third

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat API for the app's WeChat app id, registered on creation.
 */
class WXHelper(context: Context) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).also {
        it.registerApp("YOUR_WECHAT_APP_ID")
    }
}
