/*
 * Checks the exam path from the main screen for a freshly logged-in user. The record-meal tap must
 * show the personal-information prompt, and confirming it must start ExamActivity. ExamActivity in
 * turn starts CommonWebActivity with the exam page under the test server's base URL and finishes
 * itself. Started intents come from the application's queue, and each nextStartedActivity call
 * takes the next one in order.
 */
package com.evtalio.ai.feature.exam

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.web.CommonWebActivity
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

/** The exam: a user who has not taken it is asked to, and confirming opens the exam's web page at the server. */
@RunWith(RobolectricTestRunner::class)
class ExamTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun recordingBeforeTheExamAsksForItAndConfirmingOpensIt() {
        Session.logIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(2000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drops whatever the main screen launched while loading, so the next read below is the
        // page that the confirm tap started.
        app.clearNextStartedActivities()
        Screens.click("记录本餐")
        Session.frames(500)
        assertTrue(Screens.texts().toString(), "我们需要获取您的基本信息来进行个性化的餐食分析。" in Screens.texts())
        Screens.click("确定")
        val exam = app.nextStartedActivity
        assertEquals(ExamActivity::class.java.name, exam.component?.className)
        // ExamActivity forwards during setup: when setup returns, the web intent is already queued
        // and the activity is already finishing.
        val activity = Robolectric.buildActivity(ExamActivity::class.java, exam).setup().get()
        val web = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component?.className)
        assertEquals("${TestAIApplication.baseUrl}lingtuoh5/#/food-app/custom/food-health?ori=RegistrationPage", web.getStringExtra("web_url"))
        assertTrue(activity.isFinishing)
    }
}
