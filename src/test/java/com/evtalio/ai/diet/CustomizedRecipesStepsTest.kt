package com.evtalio.ai.diet

import android.view.View
import com.evtalio.ai.R
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import android.content.Intent
import com.evtalio.ai.web.CommonWebActivity
import com.evtalio.ai.web.JsBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.core2.UserCache
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginPages
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.google.gson.Gson
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.zaldalor.businessbase.data.bean.UserInfo
import java.util.Calendar
import java.util.Locale

/** Customised recipes: a web page's bridge opens the steps (your info, diet, days), which submit the plan, and the polled plan opens its result page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CustomizedRecipesStepsTest {
    private var controller: ActivityController<CustomizedRecipesActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    private var page: ActivityController<CommonWebActivity>? = null

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        page?.get()?.finish()
        Session.logOut()
    }

    /** Answers come from the server on other threads and polls wait on the wall clock: give both real time between frames. */
    private fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(25)
        Session.frames(50)
    }

    /** A web page asks for the customised recipes through its bridge; taps through the steps (7 days on the day step) up to the submit. */
    private fun submitSteps(): CustomizedRecipesActivity {
        Session.logIn()
        // The steps open over the page (they slide up over the top activity).
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/report")
        page = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1000)
        app.clearNextStartedActivities()
        (shadowOf(page!!.get().agentWeb!!.webCreator.webView).getJavascriptInterface("androidHzSJ") as JsBridge).newCustom("{}")
        assertTrue(LoginPages.until { app.peekNextStartedActivity() != null })
        val steps = app.nextStartedActivity
        assertEquals(CustomizedRecipesActivity::class.java.name, steps.component?.className)
        // A user who never customised (queryNeverCustomizedStatus answers true) gets the steps from the first.
        assertTrue(steps.getBooleanExtra("isFirst", false))
        controller = Robolectric.buildActivity(CustomizedRecipesActivity::class.java, steps).setup()
        settle()
        val activity = controller!!.get()
        Screens.tap(activity.findViewById<View>(R.id.iv_single_next_step)!!)
        settle()
        Screens.tap(activity.findViewById<View>(R.id.iv_next_step)!!)
        settle()
        Screens.tap(activity.mDatabind.firstCustomLayout.binding.cnStepDay.binding.tvDay7)
        settle()
        Screens.tap(activity.findViewById<View>(R.id.iv_next_step)!!)
        return activity
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun theStepsSubmitThePlanAndOpenItsResult() {
        submitSteps()
        settle(120)
        val result = app.nextStartedActivity
        assertEquals(CustomizedRecipesResultActivity::class.java.name, result?.component?.className)
        assertEquals(7, Gson().fromJson(result.getStringExtra("data"), CustomizedAnalysisResultBean::class.java).analysisResult?.size)
    }

    @Test
    fun closingWhileThePlanIsMadeAndLeavingDeletesIt() {
        val activity = submitSteps()
        // The plan is being made (the stand-in's first query answers "generating"): closing asks first.
        assertTrue(LoginPages.until { activity.mDatabind.customFinishLayout.visibility == View.VISIBLE })
        Session.forgetLastClick()
        Screens.tap(activity.mDatabind.ivClose)
        Session.frames(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        Session.forgetLastClick()
        Screens.tap(dialog.findViewById<View>(R.id.iv_cancel)!!)
        settle(5)
        assertTrue(activity.isFinishing)
        assertFalse(dialog.isShowing)
        // The plan is gone at the server.
        val answer = OkHttpClient().newCall(Request.Builder().url(TestAIApplication.baseUrl + "food/app/foodIntellectual/customizedAnalysisResult")
            .header("userToken", UserCache.getToken()).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals(-1, answer.getAsJsonObject("data").get("queryStatus").asInt)
    }

    @Test
    fun theAgeCountsABirthdayOnItsCalendarDay() {
        val today = Calendar.getInstance()
        // Born in a leap year on today's month and day: the birthday is today, so the age is the year difference.
        val born = String.format(Locale.US, "2000-%02d-%02d", today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        assertEquals((today[Calendar.YEAR] - 2000).toString(), UserInfo("1", null, "u", birthDate = born).age)
    }
}
