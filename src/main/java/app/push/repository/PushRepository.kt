package app.push.repository

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.config.PrefsTextStore
import app.config.ValueStore
import com.evtalio.ai.feature.push.IPushApi
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

/**
 * The push side of the app: whether notifications may be shown, and the push token API
 * ([api], /food/im/token).
 */
class PushRepository(val context: Context, val api: IPushApi) {
    /** "true" once the notification permission was asked for; the main page resets it to "false" before each check. */
    val requestedFlag: ValueStore = PrefsTextStore("push_permission_requested", context)

    /** True once the push account is logged in ([login]); sign-out then logs it out of the push SDK. */
    var isPushAvailable = false

    /** Logs the push account in with the IM id and token that [api] answers (PushTokenCallback). */
    fun login(context: Context?, imId: String, imToken: String?) {
        EMClient.getInstance().loginWithToken(imId, imToken, object : EMCallBack {
            override fun onSuccess() {
                isPushAvailable = true
            }

            override fun onError(code: Int, error: String?) {
                isPushAvailable = false
            }
        })
    }

    /** Whether the app may post notifications; [default] answers when the system has no notification service. */
    fun isEnabled(default: Boolean): Boolean {
        context.getSystemService(Context.NOTIFICATION_SERVICE) ?: return default
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
