package com.evtalio.ai

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.core2.UserCache
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.base.EventVMHolder
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.datamanager.DataVM
import com.zaldalor.businessbase.event.EventVM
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
        forgetLastClick()
    }

    /** clickNoRepeat drops a click within 500 ms of wall time after the last one of any view, which the test's clock doesn't move. */
    fun forgetLastClick() {
        Class.forName("com.zaldalor.sanjcore.ext.ViewExtKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Runs the clock frame by frame: one long idleFor jumps past the frames that a pending traversal holds the queue for. */
    fun frames(millis: Long) {
        val deadline = System.currentTimeMillis() + 5000
        repeat((millis / 16).toInt()) {
            // The stand-in answers on real threads: the clock waits for them (up to 5 s in all), so what the app shows
            // after a number of frames doesn't depend on how loaded the machine is.
            while (System.currentTimeMillis() < deadline && backgroundBusy()) Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * A call at the server, or a coroutine or Rx worker, runs (open sockets and streams don't count); or the chat
     * socket's client or the stand-in works on a message or a connect (when not waiting in a socket read).
     */
    private fun backgroundBusy(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        thread.state == Thread.State.RUNNABLE && thread !== Thread.currentThread() && (
            listOf("OkHttp", "DefaultDispatcher", "Rx").any { thread.name.startsWith(it) } &&
                stack.none { it.className.contains("RealWebSocket") || it.className.contains("EventSource") } ||
                listOf("WebSocket", "MockWebServer").any { thread.name.startsWith(it) } && stack.firstOrNull()?.isNativeMethod == false)
    }

    private var tests = 0

    /** This test's own user at the stand-in (whose state lasts for the JVM): each test that logs out gets the next. */
    val phone: String get() = "138%04d0000".format(tests % 10000)

    /** Logs in at the server stand-in with its demo SMS code, and stores the account as the log-in page does. */
    fun logIn(phone: String = this.phone): AccountInfo {
        val client = OkHttpClient()
        fun call(request: Request): JsonObject =
            client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val code = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/user/sms/getCodeDemo?phoneNumber=$phone").build())
            .get("data").asString
        val body = """{"phoneNumber":"$phone","code":"$code"}""".toRequestBody("application/json".toMediaType())
        val account = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/auth/login").post(body).build()).get("data")
        return Gson().fromJson(account, AccountInfo::class.java).also { UserCache.setAccountInfo(it) }
    }

    /**
     * The app's store object and its app-wide view models outlive each test's application: call in @After. Waits for
     * the calls still at the server (not the open sockets and streams), whose answer to a stale token would log out the
     * next test.
     */
    fun logOut() {
        val deadline = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < deadline && backgroundBusy()) Thread.sleep(20)
        UserCache.setAccountInfo(null)
        renew(AppVmHolder.appVmLazy) { AppVM() }
        renew(EventVMHolder.eventVmLazy) { EventVM() }
        renew(DataManager.dataVmLazy) { DataVM() }
        tests++
    }

    /** A new process makes its app-wide view models anew: put a new one into a holder's lazy once it is made. */
    private fun renew(lazy: Lazy<*>, make: () -> Any) {
        if (!lazy.isInitialized()) return
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, make())
    }
}
