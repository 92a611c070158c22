package com.evtalio.ai.feature.nutrient

import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Nutrient detail, opened as a tap on the home tab's nutrient ball opens it: the nutrient of the balanced theme. */
@RunWith(RobolectricTestRunner::class)
class NutrientDetailTest {
    private var controller: ActivityController<NutrientDetailActivity>? = null
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        main?.get()?.finish()
        Session.logOut()
    }

    /** Records a meal at the server stand-in, as the text record screen sends it. */
    private fun eat(token: String, text: String) {
        val body = """{"contentType":"text","userContent":"$text","mealType":20}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/app/foodAnalysis/submitFoodDesc").header("userToken", token).post(body).build(),
        ).execute().close()
    }

    @Test
    fun theDetailShowsTheNutrientsFiguresFromTheServer() {
        eat(Session.logIn().token, "两个鸡蛋和一碗米饭")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // What the home tab's NutrientDetailClick does with the tapped ball's nutrient.
        NutrientDetailActivity.start(main!!.get(), "蛋白质", "均衡营养")
        val intent = app.nextStartedActivity
        assertEquals(NutrientDetailActivity::class.java.name, intent.component?.className)
        controller = Robolectric.buildActivity(NutrientDetailActivity::class.java, intent).setup()
        // The figures come from the server on other threads: give them wall-clock time between the frames.
        repeat(30) {
            Thread.sleep(25)
            Session.frames(50)
        }
        val texts = Screens.texts()
        assertTrue(texts.toString(), "蛋白质" in texts)
        // Two eggs and a bowl of rice against the day's need (stand-in: max(50 g, weight) of protein).
        assertTrue(texts.toString(), texts.any { it.matches(Regex("已摄入\\d+\\.\\dg，推荐\\d+g")) })
    }
}
