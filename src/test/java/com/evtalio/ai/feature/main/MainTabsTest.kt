package com.evtalio.ai.feature.main

import android.content.Intent
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.login.LoginLoadingActivity
import com.evtalio.ai.feature.mine.MineFragmentWrapper
import com.evtalio.ai.feature.report.ReportH5Fragment
import com.evtalio.ai.feature.store.StoreFragmentWrapper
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

    private fun startMain(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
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
}
