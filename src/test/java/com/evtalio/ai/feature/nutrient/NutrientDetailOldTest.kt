package com.evtalio.ai.feature.nutrient

import androidx.lifecycle.ViewModelProvider
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.home.HomeUiActions
import com.evtalio.ai.feature.home.HomeVM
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

/** The older nutrient detail (NutrientDetailActivityOld), opened by HomeUiActions mode 1 with a nutrient of the home tab. */
@RunWith(RobolectricTestRunner::class)
class NutrientDetailOldTest {
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.get().finish() }
        Session.logOut()
    }

    @Test
    fun proteinOfTheHomeTabShowsItsSubNutrientsAndATapOnOneReadsIt() {
        val (main, home) = Server.homeWithMeal("两个鸡蛋和一碗米饭", 10, 1500).also { opened += it.first }
        // The day's nutrients as the home tab loaded them (HomeVM.refreshNutrient): protein comes first.
        val protein = ViewModelProvider(main.get())[HomeVM::class.java].themeNutrient.value!!.balanceNutrientList!!.first()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        HomeUiActions(home.requireContext(), 1).invoke(protein)
        val intent = app.nextStartedActivity
        assertEquals(NutrientDetailActivityOld::class.java.name, intent.component?.className)
        main.pause().stop().destroy() // its window (the day's meal names too) goes away
        val detail = Robolectric.buildActivity(NutrientDetailActivityOld::class.java, intent).setup().also { opened += it }.get()
        Touch.live(3000)
        val texts = Screens.texts(detail.window.decorView)
        // Its sub-nutrients (the day's meals), intake and reading, from the stand-in's querySubNutrient.
        assertTrue(texts.toString(), "蛋白质" in texts && "早餐" in texts && "蛋白质摄入偏少，建议在下一餐适当补充。" in texts)
        assertTrue(texts.toString(), texts.any { it.matches(Regex("已摄入\\d+\\.\\dg，推荐\\d+g")) })
        // A tap on breakfast's ball reads its share of protein (17.2 g against a third of the day's 60 g).
        Screens.click("早餐")
        Touch.live(3000)
        val level2 = Screens.texts(detail.window.decorView)
        assertTrue(level2.toString(), "早餐达成推荐量的86%" in level2)
    }
}
