/*
 * Drives the home tab's ingredient-list analysis under Robolectric. A logged-in member with camera
 * permission taps "配料表识别" and then "拍照". The test checks that the analysing dialog appears, that
 * it has closed a few seconds later, and that the next started activity carries an address
 * containing "/h5/ingredient/".
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The ingredient-list analysis from the home tab: photo, analysing dialog, result page. */
@RunWith(RobolectricTestRunner::class)
class IngredientsTest {
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        main?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun anIngredientPhotoIsAnalysedAndItsResultPageOpens() {
        Session.logIn("13800000114")
        Server.setMember("13800000114")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Granted on the application shadow before MainActivity is built, so the permission is
        // already held when 拍照 is tapped.
        app.grantPermissions(android.Manifest.permission.CAMERA)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(1500)
        Screens.click("配料表识别")
        Touch.live(1500)
        Screens.click("拍照")
        // The dialog shows until the first poll answers, a second of real time after the submit: look at each frame.
        assertTrue(Screens.texts().toString(), (1..18).any { Touch.live(16); "正在分析配料表" in Screens.texts() })
        // Three seconds of live frames, well past the first poll answer, so the dialog must be
        // gone by the next check.
        Touch.live(3000)
        assertTrue(Screens.texts().toString(), "正在分析配料表" !in Screens.texts())
        val next = app.nextStartedActivity
        // The address may sit under any extra key, so each extra's string form is searched; a null
        // intent or no match fails.
        assertTrue(next.toString(), next?.extras?.keySet()?.any { "/h5/ingredient/" in next.extras?.get(it).toString() } == true)
    }
}
