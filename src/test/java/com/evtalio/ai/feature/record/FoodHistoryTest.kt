/*
 * Opens FoodHistoryActivity for a logged-in user and reads its texts after two seconds of live
 * time. One test records meals for yesterday and today through Server.meal, and both food names
 * and yesterday's date must appear. The other test uses an account with no meals and expects the
 * empty-list message. Each test logs in with its own phone number.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The food history (FoodHistoryActivity): the meals by day, as the stand-in holds them. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class FoodHistoryTest {
    private var history: ActivityController<FoodHistoryActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        history?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun theHistoryListsTheMealsOfEachDay() {
        val token = Session.logIn("13800000112").token
        // The ISO date string is the text the page is expected to show for that day.
        val yesterday = java.time.LocalDate.now().minusDays(1).toString()
        Server.meal(token, "一碗燕麦粥", 10, yesterday)
        // No date is given, so this meal goes in with the empty default.
        Server.meal(token, "两个鸡蛋", 20)
        history = Robolectric.buildActivity(FoodHistoryActivity::class.java).setup()
        Touch.live(2000)
        val texts = Screens.texts()
        assertTrue(texts.toString(), "燕麦粥" in texts && "鸡蛋" in texts && yesterday in texts)
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyView() {
        Session.logIn("13800000120")
        history = Robolectric.buildActivity(FoodHistoryActivity::class.java).setup()
        Touch.live(2000)
        val texts = Screens.texts()
        assertTrue(texts.toString(), "你的餐食记录空空如也" in texts)
    }
}
