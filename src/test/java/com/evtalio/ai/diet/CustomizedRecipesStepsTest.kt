package com.evtalio.ai.diet

import android.view.View
import com.evtalio.ai.R
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Customised recipes: the steps (your info, diet, days) submit the plan, and the polled plan opens its result page. */
@RunWith(RobolectricTestRunner::class)
class CustomizedRecipesStepsTest {
    private var controller: ActivityController<CustomizedRecipesActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        main?.get()?.finish()
        Session.logOut()
    }

    /** Answers come from the server on other threads and polls wait on the wall clock: give both real time between frames. */
    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(25)
        Session.frames(50)
    }

    @Test
    fun theStepsSubmitThePlanAndOpenItsResult() {
        Session.logIn()
        // The page opens over the main page (it slides up over the top activity).
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // What the app does for a user who never customised (queryNeverCustomizedStatus answers true).
        CommonActionHandler(22).invoke(true)
        controller = Robolectric.buildActivity(CustomizedRecipesActivity::class.java, app.nextStartedActivity).setup()
        settle()
        val activity = controller!!.get()
        activity.findViewById<View>(R.id.iv_single_next_step)!!.performClick()
        settle()
        activity.findViewById<View>(R.id.iv_next_step)!!.performClick()
        settle()
        activity.findViewById<View>(R.id.iv_next_step)!!.performClick()
        settle(120)
        assertEquals(CustomizedRecipesResultActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
