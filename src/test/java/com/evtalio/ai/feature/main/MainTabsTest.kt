package com.evtalio.ai.feature.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.login.LoginLoadingActivity
import com.evtalio.ai.feature.mine.MineFragmentWrapper
import com.evtalio.ai.feature.report.ReportH5Fragment
import com.evtalio.ai.feature.store.StoreFragmentWrapper
import com.evtalio.ai.web.CommonWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The main screen: the home tab under the bottom bar, and the tabs that need log-in. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    // The app's store object and its list of open activities outlive each test's application: every test ends
    // logged out, with its main screen finishing (so it no longer counts as the top activity that starts pages).
    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    private fun frames(millis: Long) = Session.frames(millis)

    private fun startMain(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        frames(2000)
        return controller!!.get()
    }

    private fun shownFragment(activity: MainActivity) = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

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
        Session.logIn()
        val activity = startMain()
        controller!!.newIntent(Intent().putExtra("index", 2))
        frames(1000)
        assertTrue(UserCache.isLoggedIn())
        assertEquals(2, activity.mainVM?.currentTab?.value)
        assertTrue(shownFragment(activity) is StoreFragmentWrapper)
    }

    @Test
    fun loggedInEachTabShowsItsFragment() {
        Session.logIn()
        val activity = startMain()
        listOf(ReportH5Fragment::class.java, StoreFragmentWrapper::class.java, MineFragmentWrapper::class.java).forEachIndexed { i, type ->
            activity.handleTabClick(i + 1)
            frames(1000)
            assertEquals(i + 1, activity.mainVM?.currentTab?.value)
            assertEquals(type, shownFragment(activity).javaClass)
        }
    }

    @Test
    fun aDeepLinkAndAWechatPayloadOpenTheirPages() {
        Session.logIn()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = "https://www.webapp.example/aiapp?type=webview&url=https%3A%2F%2Fh5.example%2Fpage"
        val activity = startMain(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val started = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, started.component?.className)
        assertEquals("https://h5.example/page", started.getStringExtra("web_url"))
        // A payload from WeChat (no "index" extra) is handed on when its type is nativeJump.
        controller!!.newIntent(Intent().putExtra("from_wx", true)
            .putExtra("from_wx_data", """{"type":"nativeJump","url":"https://h5.example/other"}"""))
        frames(500)
        assertEquals("https://h5.example/other", app.nextStartedActivity.getStringExtra("web_url"))
        assertEquals(0, activity.mainVM?.currentTab?.value)
    }

    @Test
    fun backPressedTwiceWithinTwoSecondsLeaves() {
        val activity = startMain()
        activity.onBackPressed()
        // utilcode's toast shows its own view, its text in android.R.id.message.
        assertEquals("再按一次退出程序", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text)
        assertFalse(activity.isFinishing)
        // The rule reads the wall clock (System.currentTimeMillis), which the looper's clock doesn't move.
        Thread.sleep(2100)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRecordButtonOfTheBarOpensTheTakePhotoDialogOfTheHomeTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = startMain()
        // The record button is the bar's transparent placeholder over its centre, the page's last clickable node.
        fun composeRoot(view: android.view.View) = generateSequence(listOf(view)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten()
            .filterIsInstance<RootForTest>().first()
        val root = composeRoot(activity.window.decorView)
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        frames(1000)
        // The dialog's own window over the home tab shows its camera page: its shutter and album buttons.
        val dialog = composeRoot(Screens.roots().last { it !== activity.window.decorView })
        val labels = nodes(dialog.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }
        assertTrue(labels.toString(), "拍照" in labels && "相册选择" in labels)
    }
}
