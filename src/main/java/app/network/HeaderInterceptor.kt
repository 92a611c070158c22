/*
 * Adds identifying headers to each outgoing OkHttp request: the channelName from i0_2.f, a fresh
 * request id, the platform, the app version, the device id and the user token. It also appends the
 * device SDK level and a configured version name as query parameters, then passes the rebuilt
 * request down the chain.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.core2.ApiUrlUtils
import app.core2.UserCache
import com.fasterxml.jackson.annotation.i0_2
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        UserCache.getToken()

        val channelName = i0_2.f(context)
        builder.header("channelName",channelName)
            // A new UUID is made on every call, so each intercepted request carries its own
            // requestId.
            val requestId = UUID.randomUUID().toString()
            builder.header("requestId",requestId)
            builder.header("source","Android")
            // Falls back to "0.0.0" when PackageInfo gives a null versionName. A missing package
            // instead aborts the request with a RuntimeException.
            var versionName = "0.0.0"
            try {
                val glanceId = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName
                versionName = glanceId ?: versionName

            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException(e)
            }
            builder.header("appVersion",versionName)
            builder.header("deviceId", UserCache.getUniqueDeviceId2())
            builder.header("userToken", UserCache.getToken() )
        // The parameters are added to the original URL, so any existing ones are kept. For
        // example, sv becomes "34" on SDK level 34.
        return chain.proceed(
            builder.url(chain.request().url
                .newBuilder()
                .addQueryParameter("sv",Build.VERSION.SDK_INT.toString())
                .addQueryParameter("v", ApiUrlUtils.lazyAppSetting.value.versionName)
                .build()
            ).build()
        )
    }
}
