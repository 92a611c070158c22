/*
 * Drives the main screen's tab at index 3 under Robolectric against the local test server. Each
 * test logs in through Session and opens MainActivity with mineTab, then reads the tab's fragment
 * or visible view. The controller field is shared so the @After step can finish whichever activity
 * a test built before logging out. The tests cover log-out (local state, the restart intent and
 * the server refusing the old token), the share link the tab fetches, and the page opened by the
 * suggestion item.
 */
package com.evtalio.ai.feature.mine

import androidx.lifecycle.ViewModelProvider
import app.core2.UserCache
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.main.MainVM
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** The "mine" tab of the main screen, logged in at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Stays null if a test fails before mineTab runs, hence the safe calls in closeAndLogOut.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    /**
     * Gives the first tab 1000 ms of frames to load, switches to index 3, then waits again so the
     * tab's fragment is attached before the caller looks for it.
     */
    private fun mineTab(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(1000)
        val activity = controller!!.get()
        activity.handleTabClick(3)
        Session.frames(1000)
        return activity
    }

    /**
     * Looks through the top-level fragments and their direct children, since MineFragment may sit
     * inside another fragment; single() fails the test on none or several.
     */
    private fun mineFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<MineFragment>().single()

    /**
     * The tab on show is the fragment that is added and not hidden; single() fails if more than
     * one qualifies.
     */
    private fun mineView(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.requireView()

    @Test
    fun logOutEndsTheSessionAtTheServerAndReturnsHome() {
        // The account is kept so its token can be tried at the server after log-out.
        val account = Session.logIn()
        // The user's info, as the log-in page loads it after logging in.
        AppVmHolder.getAppVm().queryUserInfo()
        assertTrue(LoginPages.until { AppVmHolder.getAppVm().getUserInfoLiveData().value != null })
        val activity = mineTab()
        // Clears earlier start intents so nextStartedActivity below is the one log-out caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The log-out button is the last one on the tab (its label is art).
        LoginPages.clicks(mineView(activity)).last().invoke()
        assertTrue(LoginPages.until { !UserCache.isLoggedIn() })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Log-out restarts MainActivity with the extra index set to 0, the first tab.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("index", -1))
        // The server no longer knows the token.
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().body!!.string()
        // The reply text is the assertion message, so a failure shows what the server answered.
        assertTrue(answer, answer.contains("\"code\":401"))
        assertFalse(UserCache.isLoggedIn())
    }

    @Test
    fun theShareBlockGetsTheServersInvitationLink() {
        Session.logIn()
        val activity = mineTab()
        val mine = mineFragment(activity)
        // The tab's resume asks the server for the share block (the banner shares this link).
        assertTrue(LoginPages.until { mine.viewModel?.shareInfoData?.value?.shareUrl?.contains("h5/share?uid=") == true })
    }

    @Test
    fun theSuggestionItemOpensTheSuggestionPage() {
        Session.logIn()
        AppVmHolder.getAppVm().queryUserInfo()
        assertTrue(LoginPages.until { AppVmHolder.getAppVm().getUserInfoLiveData().value != null })
        val activity = mineTab()
        val mine = mineFragment(activity)
        // The stand-in's version check says this version is published, so the suggestion item shows, just before log-out.
        assertTrue(LoginPages.until { ViewModelProvider(mine)[MainVM::class.java].isPublish.value == true })
        // Extra frames let the item appear after isPublish turns true, before the click targets
        // are collected.
        Session.frames(200)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Takes the second-to-last click target, the suggestion item just before log-out.
        LoginPages.clicks(mineView(activity)).let { it[it.size - 2] }.invoke()
        // The !! fails the test if the started activity carries no web_url extra.
        val url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("web_url")!!
        assertTrue(url, url.contains("appsuggest"))
    }
}
