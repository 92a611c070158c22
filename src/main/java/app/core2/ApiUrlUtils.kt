/*
 * Picks the server base URL from the app setting's debug flag, joins relative paths onto it, and
 * provides a short vibration. The setting, the base URL and the vibrator service are each looked
 * up once, on first use, through lazy holders.
 */
package app.core2

import android.content.Context
import android.os.Vibrator
import com.zaldalor.sanjcore.ext.logI
import com.blankj.utilcode.util.Utils

object ApiUrlUtils {
    @JvmField
    val lazyAppSetting = lazy { SettingFactory.appSetting() }
    @JvmField
    val baseUrlLazy: Lazy<String> = lazy {
        if (!lazyAppSetting.value.isAppDebug) {
            Constant.BASE_URL_ONLINE
        } else {
            Constant.BASE_URL_DEBUG
        }
    }
    val vibratorLazy = lazy { Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }
    @JvmStatic
    fun getBaseUrl(): String {
        val baseUrl = baseUrlLazy.value
        return baseUrl.takeIf { it.isNotEmpty() } ?: "https://service.example/"
    }
    @JvmStatic
    fun buildUrl(url: String): String {
        val baseUrl = ApiUrlUtils.getBaseUrl()
        var concatUrl = url
        // Any url starting with http, which includes https, counts as absolute and is returned
        // untouched.
        if (url.startsWith("http") || url.startsWith("https")) {
            return concatUrl
        }
        concatUrl = if (baseUrl.endsWith("/")) baseUrl + url else "$baseUrl/$url"
        if (url.startsWith("/")) {
            concatUrl = baseUrl + url.substring(1)
        }
        logI("getUrlConcatHost = $concatUrl", "HTTP_HOST")
        return concatUrl
    }
    /** Version name of the installed app, as sent to web pages. */
    val curApkEnvVersion: String
        get() = lazyAppSetting.value.versionName

    @JvmStatic
    fun vibrate() {
        try {
            // This is null when the service is missing or is not a Vibrator, and the call is then
            // skipped. Any thrown exception is only printed.
            val vibrator = ApiUrlUtils.vibratorLazy.value
            vibrator?.apply {
                vibrate(50L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
