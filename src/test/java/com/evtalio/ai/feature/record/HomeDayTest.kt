/*
 * Checks that the home tab shows meals recorded at the test server, both for today and for a day
 * picked in the record calendar. It also holds Server, which the test classes use to call that
 * server as a logged-in user. Server.meal sends the record page's requests: it submits a
 * description, then saves every food the quick analysis returned at 100 percent. homeWithMeal
 * combines this with a fresh log-in and an opened main screen. setMember and requests reach into
 * the running server object by reflection, to change a user or to drain the requests the server
 * received.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The home tab shows the day as the server stand-in holds it. */
@RunWith(RobolectricTestRunner::class)
class HomeDayTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun aMealRecordedAtTheServerShowsOnTheHomeTab() {
        val token = Session.logIn("13800000101").token
        Server.meal(token, "两个鸡蛋和一碗米饭", 10)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(3000)
        // single() fails if the home fragment is missing or present twice.
        val home = controller!!.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper }
        val texts = Screens.texts(home.requireView())
        // Matched with contains, since a text may hold more than the word itself.
        assertTrue(texts.toString(), texts.any { "早餐" in it })
        assertTrue(texts.toString(), texts.any { "鸡蛋" in it })
    }

    @Test
    fun theRecordCalendarPicksAnotherDayAndTheHomeTabShowsIt() {
        val yesterday = java.time.LocalDate.now().minusDays(1)
        // Skips the test on a month's first day, because the click below picks yesterday by its
        // day number alone.
        org.junit.Assume.assumeTrue(yesterday.monthValue == java.time.LocalDate.now().monthValue)
        val token = Session.logIn("13800000106").token
        Server.meal(token, "一碗燕麦粥", 10, yesterday.toString())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(2000)
        Screens.click("今日记录")
        Touch.live(1000)
        // The day is clicked by its number text, which is why the same-month assumption matters.
        Screens.click(yesterday.dayOfMonth.toString())
        Touch.live(2000)
        val home = controller!!.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper }
        val texts = Screens.texts(home.requireView())
        // The heading names the picked month and day.
        assertTrue(texts.toString(), "${yesterday.monthValue}月${yesterday.dayOfMonth}日记录" in texts)
        assertTrue(texts.toString(), texts.any { "燕麦粥" in it })
    }
}

/** Calls the server stand-in as the logged-in user. */
object Server {
    /**
     * One client, shared by every call below.
     */
    private val client = OkHttpClient()

    /**
     * Posts the JSON body with the token header and returns the parsed reply object.
     */
    fun post(token: String, path: String, json: String): JsonObject =
        call(Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", token)
            .post(json.toRequestBody("application/json".toMediaType())).build())

    /** A fresh user with [text] as a meal of [mealType], the main screen opened and its home tab given [millis] to load. */
    fun homeWithMeal(text: String, mealType: Int, millis: Long): Pair<ActivityController<MainActivity>, HomeFragmentWrapper> {
        // The meal goes in before MainActivity opens, so the home tab's first load already sees
        // it.
        meal(Session.logIn().token, text, mealType)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(millis)
        return main to main.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper } as HomeFragmentWrapper
    }

    /** Records a meal described by [text] as the record page does (submit, then save every food eaten whole); returns its id. */
    fun meal(token: String, text: String, mealType: Int, date: String = ""): String {
        // The text is placed into the JSON as it is, so it must not contain quotes or backslashes.
        val id = post(token, "food/app/foodAnalysis/submitFoodDesc",
            """{"userContent":"$text","contentType":"text","mealType":$mealType,"recordDate":"$date"}""").get("data").asJsonObject.get("id").asString
        // Every food from the analysis is sent back as eaten whole, with percentage 100.
        val foods = get(token, "food/app/foodAnalysis/querySimpleAnalysis?id=$id").get("data").asJsonObject.getAsJsonArray("foods")
            .joinToString(",") { """{"dishName":"${it.asJsonObject.get("foodName").asString}","percentage":100}""" }
        // An empty date is passed through unchanged, as it was for the submit.
        post(token, "food/app/foodAnalysis/saveSimpleAnalysis", """{"id":"$id","foodDate":"$date","analysis":[$foods]}""")
        return id
    }

    /** Makes the user of [phone] a member at the stand-in (test code only: the pay stand-ins answer unpaid). */
    fun setMember(phone: String) {
        // Opens a field declared on the object's own class for reading or writing.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        // running is a static field, hence get(null); !! fails if no server is running.
        val server = Class.forName("stubs.server.StandInServer").getDeclaredField("running").apply { isAccessible = true }.get(null)!!
        val store = field(server, "store").get(server)!!
        val user = (field(store, "byPhone").get(store) as Map<*, *>)[phone]!!
        // The write holds the store's monitor, so it is ordered with any code that locks the same
        // store.
        synchronized(store) { field(user, "memberType").setInt(user, 1) }
    }

    /** The requests the stand-in received since the last call (method, path, whether a token came). */
    fun requests(): List<String> {
        val server = Class.forName("stubs.server.StandInServer").getDeclaredField("running").apply { isAccessible = true }.get(null)!!
        val mock = server.javaClass.getDeclaredField("server").apply { isAccessible = true }.get(server) as okhttp3.mockwebserver.MockWebServer
        // A zero timeout returns null once the queue is empty, which ends the sequence; taken
        // requests are removed, so the next call sees only newer ones.
        return generateSequence { mock.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS) }
            .map { "${it.method} ${it.path} token=${!it.getHeader("userToken").isNullOrEmpty()}" }.toList()
    }

    fun get(token: String, path: String): JsonObject =
        call(Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", token).build())

    /**
     * Closes the response after parsing the whole body; a reply that is not a JSON object throws.
     */
    private fun call(request: Request): JsonObject =
        client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
