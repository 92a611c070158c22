package com.evtalio.ai.feature.nutrient

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.record.Server
import com.evtalio.ai.feature.record.Touch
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

/** Nutrient detail, opened by a tap on the home tab's nutrient ball (NutrientBall, NutrientDetailClick): the nutrient of the balanced theme. */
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

    @Test
    fun aTapOnTheFirstBallOpensTheDetailOfProteinWithTheServersFigures() {
        val (opened, home) = Server.homeWithMeal("两个鸡蛋和一碗米饭", 20, 3000)
        main = opened
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The small balls are the clickable images without a description; protein (the first nutrient) comes first.
        val ball = LoginPages.nodesOf(home.requireView()).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        ball.config[SemanticsActions.OnClick].action!!()
        val intent = app.nextStartedActivity
        assertEquals(NutrientDetailActivity::class.java.name, intent.component?.className)
        assertEquals("蛋白质", intent.getStringExtra("nutrient"))
        assertEquals("均衡营养", intent.getStringExtra("themeName"))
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
