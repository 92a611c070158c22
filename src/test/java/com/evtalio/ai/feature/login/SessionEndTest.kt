/*
 * Checks what happens when the server rejects the stored token. After a normal log-in, the token
 * is swapped for one the test server does not know, and MainActivity then makes its first requests
 * with it. The test waits until the app drops the log-in. It then expects LoginLoadingActivity
 * among the started activities, and both the cached account and the cached user info cleared.
 */
package com.evtalio.ai.feature.login

import android.content.Intent
import app.core2.UserCache
import com.evtalio.ai.Session
import com.evtalio.ai.feature.main.MainActivity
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

/** How a log-in ends: the server no longer knows the token (401). */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    /**
     * Drains the application's started-activity queue in order and keeps only the class names;
     * after a call, the queue is empty.
     */
    private fun startedActivities(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
    }

    @Test
    fun aTokenTheServerAnswers401ForOpensTheLogInPageAndClearsTheAccount() {
        val account = Session.logIn()
        UserCache.setAccountInfo(account.copy(token = "expired-token"))
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The main screen asks the server for the day's data with the stored token.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        assertTrue(LoginPages.until { !UserCache.isLoggedIn() })
        Session.frames(500)
        assertTrue(LoginLoadingActivity::class.java.name in startedActivities())
        assertFalse(UserCache.isLoggedIn())
        assertEquals(null, UserCache.getUserInfo())
    }
}
