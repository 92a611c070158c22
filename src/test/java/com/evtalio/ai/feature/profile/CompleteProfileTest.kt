/*
 * Walks a new user through the three profile steps and then reads the saved profile from the
 * server. LoginHelper.onLoginSuccess starts step one. Each later step is found among the intents
 * the previous step launched for a result, built with open, filled through its picker views and
 * confirmed. The results are then handed back by hand, step three to step two to step one. The
 * server's user info must show the picked sex, birth date, height, weight and theme, and a cleared
 * new-user flag.
 */
package com.evtalio.ai.feature.profile

import android.app.Activity
import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.user.feature.complete.CompleteStep1Activity
import com.evtalio.ai.feature.user.feature.complete.CompleteStep2Activity
import com.evtalio.ai.feature.user.feature.complete.CompleteStep3Activity
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView
import com.evtalio.ai.widget.height_picker.AppHeightPickerView
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** A new user's first log-in opens the three profile steps; what they pick is saved at the server. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /**
     * Builds whichever activity class the intent names, records it for cleanup and gives it 500 ms
     * of frames.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { opened += it; Session.frames(500) }

    /**
     * Searches every window root and keeps the last match, so a picker shown later wins over an
     * earlier one.
     */
    private inline fun <reified T> shown(): T = Screens.roots().flatMap { LoginPages.viewsOf(it) }.filterIsInstance<T>().last()

    /** What the step's launcher started (the queue is the whole app's). */
    private fun started(step: Activity): List<Intent> = generateSequence { shadowOf(step).nextStartedActivityForResult }.map { it.intent }.toList()

    /**
     * Polls until the step has launched an intent for cls and returns it; started() drains the
     * queue, so intents for other classes are dropped on the way.
     */
    private fun next(step: Activity, cls: Class<*>): Intent {
        var next: Intent? = null
        assertTrue(LoginPages.until { started(step).firstOrNull { it.component?.className == cls.name }?.also { next = it } != null })
        return next!!
    }

    @Test
    fun theThreeStepsSaveSexBirthdayBodyAndTheme() {
        val account = Session.logIn()
        // A newUserFlag of 1 marks the fresh account; the end asserts it has become 0.
        assertEquals(1, account.newUserFlag)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears old starts so the next started activity is the one onLoginSuccess opens.
        app.clearNextStartedActivities()
        // The end of every log-in (phone, one-key, WeChat).
        LoginHelper.onLoginSuccess(account)
        Session.frames(300)
        val step1 = open(app.nextStartedActivity.also { assertEquals(CompleteStep1Activity::class.java.name, it.component?.className) })
        // Index 1 is the second choice, which the server should then store as sex 1.
        LoginPages.clicks(step1.window.decorView)[1]()   // female, then male
        shown<AppBirthdayPickerView>().setValue("1990-05-20")
        Session.frames(200)
        LoginPages.clickUnlabelledButton()
        // Step two is opened from the intent step one launched for a result, which receiveResult
        // needs further down.
        val toStep2 = next(step1, CompleteStep2Activity::class.java)
        val step2 = open(toStep2)
        shown<AppHeightPickerView>().setValue("172")
        shown<AppWeightPickerView>().setValue("65.5")
        Session.frames(200)
        LoginPages.clickUnlabelledButton()
        val toStep3 = next(step2, CompleteStep3Activity::class.java)
        val step3 = open(toStep3)
        // The themes come from the server.
        assertTrue(Screens.texts().toString(), LoginPages.until { runCatching { Screens.click("主题图片：控糖") }.isSuccess })
        Session.frames(200)
        LoginPages.clickUnlabelledButton()
        assertTrue(LoginPages.until { step3.isFinishing })
        // Step three finishes itself with RESULT_OK after saving.
        assertEquals(Activity.RESULT_OK, shadowOf(step3).resultCode)
        // Each step hands the result up and closes.
        shadowOf(step2).receiveResult(toStep3, Activity.RESULT_OK, null)
        shadowOf(step1).receiveResult(toStep2, Activity.RESULT_OK, null)
        assertTrue(step2.isFinishing && step1.isFinishing)
        val info = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        assertEquals(info.toString(), 1, info.get("sex").asInt)
        assertEquals("1990-05-20", info.get("birthDate").asString)
        assertEquals("172", info.get("height").asString)
        assertEquals("65.5", info.get("weight").asString)
        // Completing the steps clears the new-user flag at the server.
        assertEquals(0, info.get("newUserFlag").asInt)
        assertTrue(info.toString(), info.toString().contains("控糖"))
    }
}

