package com.evtalio.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core2.UserCache
import com.evtalio.ai.feature.login.LoginLoadingActivity
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.user.PhoneLoginActivity
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.evtalio.ai.feature.user.feature.complete.CompleteStep1Activity
import com.evtalio.ai.splash.SplashActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/**
 * From the start on a phone of 360 by 740 dp, by touch only: consent, the main screen, a tab that asks for log-in,
 * the phone and code pages, the profile page after log-in, and the report tab's web page. On each screen every shown
 * control (a clickable view, an input, a web page) has a size inside its window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun withoutConsent() {
        Session.pacedFrames()
        UserCache.getMmkv().putBoolean("userAgreeProtocol", false)
    }

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /** The page of [type] that the last touches started, created as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // A page may start after a call at the server stand-in.
        assertTrue("${type.simpleName} was not started",
            LoginPages.until { intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null })
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it; Session.frames(1500) }
    }

    /** Every shown clickable view and input in [activity]'s window has a size inside the window, and every web page room. */
    private fun assertControlsShown(activity: Activity) {
        val shown = LoginPages.viewsOf(activity.window.decorView).filter { it.isShown }
        shown.filter { (it.isClickable || it is EditText) && it !is RootForTest }.forEach {
            val seen = Rect()
            assertTrue("${activity.javaClass.simpleName}: ${it.javaClass.simpleName} ${idName(it)} is ${it.width}x${it.height}, not inside the window",
                it.getGlobalVisibleRect(seen) && seen.width() == it.width && seen.height() == it.height && !seen.isEmpty)
        }
        // Robolectric's web view measures 0x0: the height its parent leaves beside its other children stands for it.
        shown.filterIsInstance<WebView>().forEach { web ->
            val parent = web.parent as ViewGroup
            val others = (0 until parent.childCount).map(parent::getChildAt).filter { it !== web && it.visibility != View.GONE }.sumOf { it.height }
            assertTrue("${activity.javaClass.simpleName}: the web page's ${idName(parent)} is ${parent.height} high, ${others} of it taken", parent.height - others > 0)
        }
    }

    private fun idName(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""

    /** The bottom bar's items of the main screen, from left to right: home, report, record, store, mine. */
    private fun tapBarItem(main: MainActivity, index: Int) {
        val window = main.window.decorView
        Screens.tapShown(window, "bar item $index") { all ->
            val bar = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.bottom > window.height - 60 * main.resources.displayMetrics.density }
                .sortedBy { it.boundsInWindow.left }
            assertEquals(5, bar.size)
            bar[index]
        }
        Session.frames(1500)
    }

    @Test
    fun fromTheStartEveryControlHasASizeInsideTheWindow() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { opened += it }
        Session.frames(3000)
        Screens.tapShown("同意并继续")
        Session.frames(5000)
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) Screens.tapShown("jump")
        val main = next(MainActivity::class.java)
        assertControlsShown(main)

        // The report tab asks for log-in: the loading page hands on to the phone page.
        tapBarItem(main, 1)
        next(LoginLoadingActivity::class.java)
        val phonePage = next(PhoneLoginActivity::class.java)
        assertControlsShown(phonePage)
        val phone = "13977770000"
        LoginPages.type(phone)
        Screens.tapShown("是否同意协议，目前为：false")
        // The log-in button, whose label is art: the text "" under a clickable node.
        Screens.tapShown(phonePage.window.decorView, "the log-in button") { all ->
            generateSequence(all.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("") }) { it.parent }
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        val codePage = next(PhoneVerifyBySmsActivity::class.java)
        assertControlsShown(codePage)
        LoginPages.enterCode(StandInServer.smsCode(phone)!!)
        assertTrue(LoginPages.until { UserCache.isLoggedIn() })

        // A new user completes the profile next.
        assertControlsShown(next(CompleteStep1Activity::class.java))

        // Logged in, the report tab shows its web page under the title bar.
        tapBarItem(main, 1)
        assertControlsShown(main)
        assertTrue(LoginPages.viewsOf(main.window.decorView).any { it is WebView && it.isShown })
    }
}
