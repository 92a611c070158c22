/*
 * Drives the customised-recipes result page and the meal-habit change page against the server at
 * TestAIApplication.baseUrl, and compares what each page holds with what the server answers. Each
 * test logs in, opens MainActivity, submits a one-day plan with post, reads the plan back with
 * call and hands it to CustomizedRecipesResultLauncher.openResultPage. The helper next then builds
 * whatever activity that started. Every activity built goes into opened, so the @After hook can
 * finish it before logging out. Taps go through click or tap, which clear the last-click time
 * first.
 */
package com.evtalio.ai.diet

import androidx.camera.core.processing.i
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.LoginPages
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
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.UserCache
import com.evtalio.ai.R
import com.evtalio.ai.TestAIApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import android.content.Intent
import org.robolectric.annotation.Config

/** Customised recipes: the steps from the app's own entry to the result page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CustomizedRecipesTest {
    /**
     * Every activity a test builds, in build order; closeAndLogOut finishes each one, and an empty
     * list (a test that failed early) does nothing.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /**
     * Takes the next intent the application recorded as started and checks that it targets type;
     * if nothing was started, the class name is null and assertEquals fails.
     */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // setup runs the activity through to resume, and also records it in opened so the @After
        // hook finishes it.
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it }
    }

    /** clickNoRepeat drops a click within 500 ms of wall time after the last one. */
    private fun click(view: View) {
        Session.forgetLastClick()
        // performClick fires the listener even when the view is not shown or has no size, unlike
        // tap below.
        view.performClick()
        // The 300 frames let the click's work reach the page before the caller checks it.
        Session.frames(300)
    }

    /** Taps a view of the result page as a finger would: only when it is shown in the window with a size. */
    private fun tap(view: View) {
        Session.forgetLastClick()
        Screens.tap(view)
        Session.frames(300)
    }

    /** The stand-in layouts leave the lists no height on the host's small screen: lay one out as a tall list. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exact specs of 320 by 2000 px give the list room to bind rows; without them,
        // getChildAt(0) in the test would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        // Places the list at the size it was just measured to, so its rows get positions and can
        // take clicks.
        list.layout(0, 0, 320, 2000)
        return list
    }

    @Test
    fun onTheResultPageAFoodIsReplacedOrDeletedAndAMealReplacedWhole() {
        Session.logIn()
        opened += Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Session.frames(1000)
        // A single day is submitted, so index [0] of analysisResult in served() is the only day.
        post("food/app/foodIntellectual/customizedSubmit", """{"userInformation":{"mealCustomizedDays":1}}""")
        call("food/app/foodIntellectual/customizedAnalysisResult") // the first query answers "generating"
        // The second query returns the finished plan, which is parsed into the bean the launcher
        // takes.
        val plan = Gson().fromJson(call("food/app/foodIntellectual/customizedAnalysisResult"), CustomizedAnalysisResultBean::class.java)
        // Clears older starts, e.g. any from MainActivity, so next() sees the result page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        CustomizedRecipesResultLauncher.openResultPage(plan)
        val page = next(CustomizedRecipesResultActivity::class.java)
        Session.frames(500)
        // meal() is the first meal row on the page; food(i, id) finds a view inside that meal's
        // i-th food row.
        fun meal() = page.mDatabind.recyclerView.getChildAt(0)
        fun food(i: Int, id: Int) = meal().findViewById<RecyclerView>(R.id.rv_items)!!.getChildAt(i).findViewById<View>(id)!!
        // Re-reads the plan from the server on each call, so it reflects the latest replace or
        // delete.
        fun served() = call("food/app/foodIntellectual/customizedAnalysisResult").getAsJsonArray("analysisResult")[0]
            .asJsonObject.getAsJsonArray("meals")[0].asJsonObject
        // shown() builds the same (detailId, foodName) pairs from the page's own mealList that
        // servedFoods() builds from the server's JSON, so the two lists compare directly.
        fun shown() = page.mealList[0].foodDetailList!!.map { it.detailId to it.foodName }
        fun servedFoods() = served().getAsJsonArray("foodDetailList").map { it.asJsonObject.let { f -> f.get("detailId").asString to f.get("foodName").asString } }
        val before = shown()

        // Replace one food: the page polls the job and shows the new food in its row.
        tap(food(0, R.id.iv_changed))
        // pollingItemId is also null before the tap, so the condition also needs a changed list;
        // otherwise it could pass before polling starts.
        assertTrue(LoginPages.until { page.mViewModel.pollingItemId == null && shown() != before })
        assertEquals(servedFoods(), shown())
        // startsWith, because the row's name text may carry more than the bare food name.
        assertTrue((food(0, R.id.tv_name) as TextView).text.startsWith(shown()[0].second!!))

        // Delete the second food: the stand-in drops it and answers the meal's energy, which the title shows.
        tap(food(1, R.id.iv_delete))
        // The test expects two foods after one deletion, so the meal held three.
        assertTrue(LoginPages.until { shown().size == 2 })
        assertEquals(servedFoods(), shown())
        // Both sides are compared as strings, exactly as the server sends totalEnergy.
        assertEquals(served().get("totalEnergy").asString, page.mealList[0].totalEnergy)

        // Replace the whole meal.
        val kept = shown()
        tap(meal().findViewById(R.id.iv_all_changed)!!)
        // Same wait as for a single food, but on pollingAllId, which covers replacing the whole
        // meal.
        assertTrue(LoginPages.until { page.mViewModel.pollingAllId == null && shown() != kept })
        assertEquals(servedFoods(), shown())
    }

    @Test
    fun theChangedMealHabitGoesBackToTheResultPageAsTheNewPlan() {
        Session.logIn()
        opened += Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Session.frames(1000)
        post("food/app/foodIntellectual/customizedSubmit", """{"userInformation":{"mealCustomizedDays":1}}""")
        call("food/app/foodIntellectual/customizedAnalysisResult")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        CustomizedRecipesResultLauncher.openResultPage(Gson().fromJson(call("food/app/foodIntellectual/customizedAnalysisResult"), CustomizedAnalysisResultBean::class.java))
        val page = next(CustomizedRecipesResultActivity::class.java)
        // Flattens the detailIds of all meals, so a change in any meal counts.
        fun shown() = page.mealList.flatMap { m -> m.foodDetailList!!.map { it.detailId } }
        val before = shown()

        // The changed page opens for a result as the result page starts it (request 10001), with the stored habits.
        page.startActivityForResult(Intent(page, CustomizedRecipesChangedActivity::class.java), 10001)
        // The recorded start carries the intent that is used both to build the changed page and to
        // route its result back.
        val start = shadowOf(page).nextStartedActivityForResult
        val changed = Robolectric.buildActivity(CustomizedRecipesChangedActivity::class.java, start.intent).setup().get().also { opened += it }
        val three = changed.mDatabind.stepThreeLayout
        // The habit tags load from the server, so the test waits until the outer list has items.
        assertTrue(LoginPages.until { three.binding.tagList.adapter!!.itemCount > 0 })
        // Lays out the outer tag list, takes its first group's inner rv_tag list, lays that out
        // too, and clicks its first tag.
        click(laidOut(laidOut(three.binding.tagList).getChildAt(0).findViewById(R.id.rv_tag)!!).getChildAt(0))
        three.binding.etContent.setText("少油少盐")
        click(changed.mDatabind.ivConfirm)
        // Gets a longer wait because confirming saves the habit and the plan is made anew before
        // the page finishes.
        assertTrue(LoginPages.until(10000) { changed.isFinishing })

        // The stand-in stored the habit and made the plan anew; the result page shows the plan handed back.
        val habit = call("food/app/foodIntellectual/queryMealHabit")
        assertEquals("少油少盐", habit.get("mealHabit").asString)
        // The clicked tag is the first choice of the first habit item, and it is now flagged as
        // chosen.
        assertTrue(habit.getAsJsonArray("mealHabitItemList")[0].asJsonObject.getAsJsonArray("choiceItem")[0].asJsonObject.get("choiceFlag").asBoolean)
        // Hands the changed page's result code and intent to the result page, as the system does
        // when a page it started returns.
        shadowOf(page).receiveResult(start.intent, shadowOf(changed).resultCode, shadowOf(changed).resultIntent)
        val served = call("food/app/foodIntellectual/customizedAnalysisResult").getAsJsonArray("analysisResult")[0].asJsonObject
            .getAsJsonArray("meals").flatMap { m -> m.asJsonObject.getAsJsonArray("foodDetailList").map { it.asJsonObject.get("detailId").asString } }
        assertEquals(served, shown())
        assertNotEquals(before, shown())
    }

    /**
     * Sends the JSON with the user's token and closes the response unread; the answer is not
     * checked.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", UserCache.getToken())
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Returns only the "data" object of the answer; a response without a body throws at body!!.
     */
    private fun call(path: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", UserCache.getToken()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
}
