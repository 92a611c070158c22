/*
 * Logs in, builds MainActivity, and switches to tab 1 through handleTabClick. It then checks that
 * the one added, shown fragment is a ReportH5Fragment titled 膳食报告, and that its WebView last
 * loaded the weekly report path under TestAIApplication.baseUrl.
 */
package com.evtalio.ai.feature.report

import android.webkit.WebView
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The report tab: logged in, it shows the week's diet report page of the server under its title. */
@RunWith(RobolectricTestRunner::class)
class ReportTabTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun theReportTabShowsTheWeeksReportPage() {
        Session.logIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(2000)
        val activity = controller!!.get()
        activity.handleTabClick(1)
        Session.frames(1000)
        // single() throws unless exactly one fragment is both added and not hidden, so the cast
        // checks the tab actually on show.
        val fragment = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden } as ReportH5Fragment
        assertTrue("膳食报告" in Screens.texts(fragment.requireView()))
        val web = fragment.agentWeb!!.webCreator!!.webView as WebView
        // The WebView shadow records the address it was asked to load, so no real page load is
        // needed.
        assertEquals("${TestAIApplication.baseUrl}lingtuoh5/#/food-app/report/week", shadowOf(web).lastLoadedUrl)
    }
}
