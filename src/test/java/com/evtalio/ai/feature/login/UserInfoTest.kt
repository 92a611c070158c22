package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.evtalio.ai.R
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

/** The user info page, as the app's link of type "setUserInfo" opens it: it saves at the server and closes. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    @Test
    fun theLinkOpensTheUserInfoPageWhichSavesAndCloses() {
        Session.logIn()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.webapp.example/aiapp?type=setUserInfo"))
        opened += Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Session.frames(500)
        val next = generateSequence { app.nextStartedActivity }.first { it.component?.className == UserInfoActivity::class.java.name }
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get().also { opened += it }
        Session.frames(500)
        assertFalse(page.isFinishing)
        Session.forgetLastClick()
        page.findViewById<ImageView>(R.id.iv_finish)!!.performClick()
        assertTrue(LoginPages.until { page.isFinishing })
    }
}
