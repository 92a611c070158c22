package com.evtalio.ai.feature.nutrient_detail

import androidx.lifecycle.ViewModelProvider
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.ai_partner_choice.CommitAIRoleReq
import com.evtalio.ai.feature.chat.ChatActivity
import com.evtalio.ai.feature.home.HomeUiActions
import com.evtalio.ai.feature.home.HomeVM
import com.evtalio.ai.feature.home.NutrientDetailClickAction
import com.evtalio.ai.feature.main.MainVM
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

/** The homepage's nutrient detail (percent info, state circle, sub-nutrients, recommended food, "go AI" and buy buttons). */
@RunWith(RobolectricTestRunner::class)
class HomeNutrientDetailTest {
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.get().finish() }
        Session.logOut()
    }

    @Test
    fun proteinOfTheHomepageShowsItsFiguresAndItsButtonsOpenTheStoreAndTheChat() {
        val (main, home) = Server.homeWithMeal("两个鸡蛋和一碗米饭", 10, 1000).also { opened += it.first }
        // The home tab's view model loads the homepage as HomePage shows it.
        val vm = ViewModelProvider(main.get())[HomeVM::class.java]
        vm.loadNutritionHomePage()
        Touch.live(500)
        val protein = vm.homePageLiveData.value!!.nutrients!!.protein!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // A tap on protein: its NutrientDetail goes to HomeUiActions mode 2.
        NutrientDetailClickAction(HomeUiActions(home, 2), protein, 4).invoke()
        val detail = Robolectric.buildActivity(NutrientDetailActivity::class.java, app.nextStartedActivity).setup().also { opened += it }.get()
        Touch.live(6000)
        // Percent info, sub-nutrients and recommended food as the stand-in's homepage gives them (some texts come a letter a node).
        val shown = Screens.texts(detail.window.decorView).joinToString("")
        val expected = listOf("蛋白质", protein.text2, "${protein.percentInt}%") + protein.subOption!!.map { "${it.name}达成目标${it.percentInt}%" } +
            protein.recommendFoodList!!.map { it.foodName!! }
        assertTrue(shown, expected.all { it in shown })
        // The buy button brings the main screen back on its store tab (index 2).
        Screens.click("定制营养补剂")
        Touch.live(300)
        main.newIntent(app.nextStartedActivity)
        assertEquals(2, ViewModelProvider(main.get())[MainVM::class.java].currentTab.value)
        // "Go AI" opens the chat with the user's AI partner, chosen once (ChoiceAiRoleActivity's commit).
        detail.aiRoleRepo.commit(CommitAIRoleReq("女", "阿福", "小明", "", "", "")).blockingFirst()
        Screens.click("go ai")
        Touch.live(500)
        assertEquals(ChatActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
