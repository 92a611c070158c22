/*
 * Covers the step before a report. ReviewFoodRecordActivity lists recent meals saved through
 * Server.meal and lets one be deleted; its 生成报告 button starts FoodUserHabitActivity with the
 * remaining meals as a serializable "records" extra. The habits page then sends a typed habit, and
 * the result is checked with server queries made using the login token. One star-typed controller
 * holds whichever activity a test builds, so the @After step can finish it.
 */
package com.evtalio.ai.feature.record

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordActivity
import com.google.gson.Gson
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

/** Before a report: reviewing the recent meals (leaving one out), then the meal habits page that sends them. */
@RunWith(RobolectricTestRunner::class)
class ReviewAndHabitTest {
    private var controller: ActivityController<*>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun theReviewLeavesOutADeletedMealAndHandsTheRestToTheHabitsPage() {
        val token = Session.logIn("13800000104").token
        // Two meals are saved, so the review starts at 已记录2餐.
        Server.meal(token, "一碗米饭", 20)
        Server.meal(token, "一个馒头", 10)
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(ReviewFoodRecordActivity::class.java, Intent(app, ReviewFoodRecordActivity::class.java)).setup()
        Touch.live(1500)
        assertTrue(Screens.texts().toString(), "已记录2餐" in Screens.texts() && "米饭" in Screens.texts())
        // The next assertion expects this deletion to remove the rice meal and leave one meal.
        Screens.click("删除按钮")
        Touch.live(500)
        assertTrue(Screens.texts().toString(), "已记录1餐" in Screens.texts() && "米饭" !in Screens.texts())
        Screens.click("生成报告")
        Touch.live(300)
        val next = shadowOf(controller!!.get() as ReviewFoodRecordActivity).nextStartedActivity
        assertEquals(FoodUserHabitActivity::class.java.name, next.component?.className)
        val records = next.getSerializableExtra("records") as List<*>
        // Flattens each record's items into food names; only 馒头 may remain after the deletion.
        assertEquals(listOf("馒头"), records.flatMap { (it as History.Record).recordItemList!!.flatMap { i -> i.foods!!.map { f -> f.foodName } } })
    }

    @Test
    fun theHabitsPageSendsTheHabitsWithTheMealsForTheReport() {
        val token = Session.logIn("13800000105").token
        Server.meal(token, "一碗米饭", 20)
        // The habits page takes its meals from the intent, so the test fetches the recent history
        // and passes its records as an ArrayList, which is serializable.
        val history = Gson().fromJson(Server.get(token, "food/app/foodIntellectual/queryRecentlyHistory").get("data"), History::class.java)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FoodUserHabitActivity::class.java).putExtra("records", ArrayList(history.records!!))
        controller = Robolectric.buildActivity(FoodUserHabitActivity::class.java, intent).setup()
        Touch.live(1500)
        // The first Compose text field takes the fruit habit, as the check on "fruit" below
        // expects.
        Touch.type(0, "每天一个苹果")
        Touch.live(300)
        Touch.clickLast()
        Touch.live(1000)
        val habit = Server.get(token, "food/app/foodIntellectual/queryFoodUserHabit").get("data").asJsonObject
        assertEquals("每天一个苹果", habit.get("fruit")?.asString)
        // After the habits are sent, the report homepage must report recentlyDataStatus as 1.
        assertEquals(1, Server.get(token, "food/app/foodIntellectual/queryReportHomepage").get("data").asJsonObject.get("recentlyDataStatus").asInt)
    }
}
