/*
 * Rebuilds every outgoing request with shared headers: a user token unless the request opts out,
 * the channel name, a new random request id, a fixed source, the device id and the app version.
 */
package app.network2

import app.core2.ApiUrlUtils
import app.core2.UserCache
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        var useToken = chain.request().header("useToken")
        // An absent or empty "useToken" adds the token, "no" skips it, and any other value adds
        // it. When the flag is present it is removed before the request is passed on.
        if (useToken.isNullOrEmpty()) {
            builder.addHeader("userToken", UserCache.getToken()).build()
        } else {
            if (useToken != "no") builder.addHeader("userToken", UserCache.getToken()).build()
            // 移除head
            builder.removeHeader("useToken")
        }
        //添加渠道参数
        builder.addHeader("channelName", channelName)
        builder.addHeader("requestId", UUID.randomUUID().toString())
        //添加非token参数
        builder.addHeader("source", "Android").build()
        builder.addHeader("deviceId", UserCache.getUniqueDeviceId2())
        builder.addHeader("appVersion", ApiUrlUtils.lazyAppSetting.value.versionName)
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * Sent as the channelName header. It stays empty unless assigned before requests run.
         */
        var channelName: String = ""
    }
}
