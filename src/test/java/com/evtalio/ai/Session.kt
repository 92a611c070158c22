package com.evtalio.ai

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.core2.UserCache
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldalor.businessbase.data.bean.AccountInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** What the screen tests share: paced frames, the clock, and a log-in at the server stand-in. */
object Session {
    /** Call in @Before: frames follow the clock, so the endless frame loops (the nutrient balls, the bar's animation) don't hang setup(). */
    fun pacedFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // utilcode keeps the first test's application, through which pages open: point it at this test's.
        Utils.init(RuntimeEnvironment.getApplication())
        // Compose's main dispatcher outlives each test, but the looper reset between tests drops the frame callback
        // it waits on: post it again, or no composition of this test recomposes.
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
        val field = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        dispatcher.choreographer.postFrameCallback(field.get(dispatcher) as Choreographer.FrameCallback)
    }

    /** Runs the clock frame by frame: one long idleFor jumps past the frames that a pending traversal holds the queue for. */
    fun frames(millis: Long) {
        repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    /** Logs in at the server stand-in with its demo SMS code, and stores the account as the log-in page does. */
    fun logIn(phone: String = "13800000000"): AccountInfo {
        val client = OkHttpClient()
        fun call(request: Request): JsonObject =
            client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val code = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/user/sms/getCodeDemo?phoneNumber=$phone").build())
            .get("data").asString
        val body = """{"phoneNumber":"$phone","code":"$code"}""".toRequestBody("application/json".toMediaType())
        val account = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/auth/login").post(body).build()).get("data")
        return Gson().fromJson(account, AccountInfo::class.java).also { UserCache.setAccountInfo(it) }
    }

    /** The app's store object outlives each test's application: call in @After. */
    fun logOut() = UserCache.setAccountInfo(null)
}
