package com.evtalio.ai.feature.nutrient

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evtalio.ai.Session
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.record.Server
import com.evtalio.ai.feature.record.Touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The home tab's nutrient balls (NutrientBall, NutrientDetailClick): a tap on a ball opens that nutrient's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeNutrientBallTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun aTapOnTheFirstBallOpensTheDetailOfProtein() {
        Server.meal(Session.logIn("13800000911").token, "两个鸡蛋和一碗米饭", 10)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(3000)
        val home = controller!!.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The small balls are the clickable images without a description; protein (the first nutrient) comes first.
        val ball = roots(home.requireView()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        ball.config[SemanticsActions.OnClick].action!!()
        val intent = app.nextStartedActivity
        assertEquals(NutrientDetailActivity::class.java.name, intent.component?.className)
        assertEquals("蛋白质", intent.getStringExtra("nutrient"))
        assertEquals("均衡营养", intent.getStringExtra("themeName"))
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
}
