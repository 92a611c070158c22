/*
 * Walks the one-key log-in from the loading page, with the SIM number supplied through the
 * onelogin.number system property. The page must show the number masked. The log-in button must
 * first raise the agreement dialog, and agreeing must log in as that number. The test then checks
 * the stored phone and token, waits for the user info to load, and expects the profile-completion
 * page among the started activities. The after-hook clears the property, so later tests see no
 * carrier number.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.view.View
import app.core2.UserCache
import com.evtalio.ai.R
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.user.feature.complete.CompleteStep1Activity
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

/** One-key log-in: the OneLogin stand-in plays the carrier of a phone whose SIM number is the "onelogin.number" setting. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {
    private var loading: Activity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        System.clearProperty("onelogin.number")
        loading?.finish()
        Session.logOut()
    }

    @Test
    fun theAuthPageAfterTheAgreementLogsInAsTheSimNumber() {
        val phone = "13912345600"
        System.setProperty("onelogin.number", phone)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val page = Robolectric.buildActivity(LoginLoadingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginLoadingActivity::class.java))
            .setup().get().also { loading = it }
        // The mask keeps the first three and the last four digits of the number set above:
        // 13912345600 shows as 139****5600.
        assertTrue(Screens.texts().toString(), LoginPages.until { "139****5600" in Screens.texts() })
        // The privacy box is unticked: the log-in button asks with the app's agreement dialog first.
        Screens.click("本机一键登录")
        assertTrue(LoginPages.until { Screens.texts().any { it.startsWith("为保障您的合法权益，请先阅读并同意") } })
        assertFalse(UserCache.isLoggedIn())
        // Its agree button (its layout has no label).
        Screens.roots().firstNotNullOf { it.findViewById<View>(R.id.tv_agrees) }.performClick()
        assertTrue(Screens.texts().toString(), LoginPages.until { page.isFinishing })
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
        assertTrue(UserCache.getAccountInfo()!!.token.isNotEmpty())
        assertTrue(LoginPages.until { UserCache.getUserInfo() != null })
        assertFalse("本机一键登录" in Screens.texts())
        // A new user completes the profile next.
        assertTrue(LoginPages.until { generateSequence { app.nextStartedActivity }.any { it.component?.className == CompleteStep1Activity::class.java.name } })
    }
}
