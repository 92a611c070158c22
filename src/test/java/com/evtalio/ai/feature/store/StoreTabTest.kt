package com.evtalio.ai.feature.store

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.web.CommonWebActivity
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

/** The store tab: goods types and goods from the server stand-in; a good opens its page. */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    /** Runs frames until [done]: the stand-in answers on OkHttp's threads, in real time. */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; Session.frames(100); Thread.sleep(20) }
    }

    @Test
    fun storeTabShowsTypesAndGoodsAndAGoodOpensItsPage() {
        Session.logIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(2000)
        // The "index" extra switches the tab through handleTabClick, as the bar's items do.
        controller!!.newIntent(Intent().putExtra("index", 2))
        until { "即食燕麦片" in Screens.texts() }
        val texts = Screens.texts()
        // The first type is chosen at the start: its goods show.
        assertTrue(texts.toString(), "健康食品" in texts && "即食燕麦片" in texts && "500g" in texts && "29.90" in texts)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        Screens.click("即食燕麦片")
        Session.frames(500)
        val next = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next.component?.className)
        assertTrue(next.extras.toString(), next.extras!!.keySet().any { next.extras!!.get(it).toString().endsWith("h5/goods/101") })
    }
}
