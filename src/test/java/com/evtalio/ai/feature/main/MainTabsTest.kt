package com.evtalio.ai.feature.main

import android.content.Intent
import android.os.Looper
import app.core2.UserCache
import com.blankj.utilcode.util.Utils
import com.evtalio.ai.Screens
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.login.LoginLoadingActivity
import com.evtalio.ai.feature.store.StoreFragmentWrapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldalor.businessbase.data.bean.AccountInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The main screen: the home tab under the bottom bar, and the tabs that need log-in. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() {
        // Frames follow the clock, so the endless frame loops (the nutrient balls, the bar's animation) don't hang setup().
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // utilcode keeps the first test's application, through which pages open: point it at this test's.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    // The app's store object and its list of open activities outlive each test's application: every test ends
    // logged out, with its main screen finishing (so it no longer counts as the top activity that starts pages).
    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        UserCache.setAccountInfo(null)
    }

    /** Runs the clock frame by frame: one long idleFor jumps past the frames that a pending traversal holds the queue for. */
    private fun frames(millis: Long) {
        repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun startMain(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        frames(2000)
        return controller!!.get()
    }

    private fun shownFragment(activity: MainActivity) = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    /** Logs in at the server stand-in with its demo SMS code, and stores the account as the log-in page does. */
    private fun logIn() {
        val client = OkHttpClient()
        val phone = "13800000000"
        fun call(request: Request): JsonObject =
            client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val code = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/user/sms/getCodeDemo?phoneNumber=$phone").build())
            .get("data").asString
        val body = """{"phoneNumber":"$phone","code":"$code"}""".toRequestBody("application/json".toMediaType())
        val account = call(Request.Builder().url("${TestAIApplication.baseUrl}food/view/auth/login").post(body).build()).get("data")
        UserCache.setAccountInfo(Gson().fromJson(account, AccountInfo::class.java))
    }

    @Test
    fun loggedOutATapOnALoginTabOpensTheLoginPageAndTheTabStays() {
        val activity = startMain()
        assertTrue(shownFragment(activity) is HomeFragmentWrapper)
        // The home content (the nutrient balls) composes in the fragment's own view, inside the main page's AndroidView.
        assertTrue("蛋白质" in Screens.texts(shownFragment(activity).requireView()))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The report tab of the bottom bar (its items are images without text).
        activity.handleTabClick(1)
        frames(500)
        assertEquals(LoginLoadingActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals(0, activity.mainVM?.currentTab?.value)
        assertTrue(shownFragment(activity) is HomeFragmentWrapper)
    }

    @Test
    fun loggedInAnIndexExtraSwitchesTheTab() {
        logIn()
        val activity = startMain()
        controller!!.newIntent(Intent().putExtra("index", 2))
        frames(1000)
        assertTrue(UserCache.isLoggedIn())
        assertEquals(2, activity.mainVM?.currentTab?.value)
        assertTrue(shownFragment(activity) is StoreFragmentWrapper)
    }
}
