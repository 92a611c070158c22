/*
 * Opens the about page for a logged-in user and waits for its version check against the test
 * server to report this build as the latest.
 */
package com.evtalio.ai.feature.about

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.LoginPages
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The about page (from the mine tab): its version check asks the server whether this version is the latest. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private var page: AboutActivity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        page?.finish()
        Session.logOut()
    }

    @Test
    fun theVersionCheckShowsThisVersionIsTheLatest() {
        Session.logIn()
        // setup runs the page through to resume, which lets the version check start.
        page = Robolectric.buildActivity(AboutActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java))
            .setup().get()
        // The screen's texts serve as the failure message, so a failed wait shows what was shown.
        assertTrue(Screens.texts().toString(), LoginPages.until { "当前为最新版本" in Screens.texts() })
        assertTrue("版本更新" in Screens.texts())
    }
}
