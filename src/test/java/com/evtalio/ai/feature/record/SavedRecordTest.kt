/*
 * Checks two paths for a meal saved through Server.meal. Deleting it from FoodHistoryActivity's ⋯
 * menu removes it from the history and from a freshly built home tab. Tapping it on the home tab
 * first submits a deep analysis; a second tap starts a page whose extras hold an h5/deep/ address.
 * homeTexts reads only the HomeFragmentWrapper's view, so texts from other tabs or windows do not
 * count.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.home.HomeFragmentWrapper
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

/** A saved meal: deleted in the food history, it leaves the home tab; tapped on the home tab, it is analysed in depth. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class SavedRecordTest {
    private var history: ActivityController<FoodHistoryActivity>? = null
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        history?.get()?.finish()
        main?.get()?.finish()
        Session.logOut()
    }

    private fun homeTexts(): List<String> =
        Screens.texts(main!!.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper }.requireView())

    @Test
    fun aMealDeletedInTheHistoryLeavesTheHomeTab() {
        val token = Session.logIn("13800000116").token
        Server.meal(token, "一碗燕麦粥", 10)
        history = Robolectric.buildActivity(FoodHistoryActivity::class.java).setup()
        Touch.live(2000)
        Screens.click("⋯")
        Touch.live(300)
        Screens.click("删除")
        Touch.live(1500)
        assertTrue(Screens.texts().toString(), Screens.texts().none { "燕麦粥" in it })
        // The history page is finished before MainActivity is built, so the home tab loads after
        // the deletion.
        history!!.get().finish()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(3000)
        assertTrue(homeTexts().toString(), homeTexts().none { "燕麦粥" in it })
    }

    @Test
    fun aMealTappedOnTheHomeTabIsAnalysedInDepthAndThenOpensItsAnalysis() {
        val token = Session.logIn("13800000117").token
        Server.meal(token, "两个鸡蛋", 10)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(3000)
        // The result of this first read is discarded; the assertion after the tap looks only at
        // the next read.
        Server.requests()
        Screens.click("鸡蛋")
        Touch.live(1500)
        assertTrue(Server.requests().any { "submitDeepAnalysis" in it })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The first tap only submits the analysis; clearing the started activities isolates the
        // page opened by the second tap.
        app.clearNextStartedActivities()
        Screens.click("鸡蛋")
        Touch.live(500)
        val page = app.nextStartedActivity
        // The failure message lists each extra value, so a miss shows what was actually passed.
        assertTrue(page?.extras?.keySet()?.map { page.extras!!.get(it) }.toString(), page?.extras?.keySet()?.any { "h5/deep/" in page.extras!!.get(it).toString() } == true)
    }
}
