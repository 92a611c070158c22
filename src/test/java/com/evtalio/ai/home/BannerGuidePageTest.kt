/*
 * Opens the banner guide activity directly, with an image URL served by the test server. It waits
 * for the banner drawable to load, then checks that the save icon is hidden and that the back
 * button finishes the page. The controller is kept so that @After can finish the activity even
 * when an assertion fails first.
 */
package com.evtalio.ai.home

import android.content.Intent
import android.view.View
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The banner guide page (the data-binding home's banner click, BannerGuideClick): nothing in the built program opens it, so the test sends BannerGuideClick's intent. */
@RunWith(RobolectricTestRunner::class)
class BannerGuidePageTest {
    private var controller: ActivityController<BannerGuidePageActivity>? = null

    @Before
    fun pacedFrames() {
        Session.pacedFrames()
    }

    @After
    fun close() {
        controller?.get()?.finish()
    }

    @Test
    fun theBannerOfTheServerShowsAndBackCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BannerGuidePageActivity::class.java)
            .putExtra("image", "${TestAIApplication.baseUrl}static/newcomer_banner.png")
        val page = Robolectric.buildActivity(BannerGuidePageActivity::class.java, intent).setup().also { controller = it }.get()
        // Image loading runs in real time off the test's clock: up to 20 rounds of a 50 ms sleep
        // plus 100 frames, skipped once a drawable is set.
        repeat(20) { if (page.mDatabind.ivBanner.drawable == null) { Thread.sleep(50); Session.frames(100) } }
        assertFalse(page.isFinishing)
        assertTrue(page.mDatabind.ivBanner.drawable != null)
        // With only the image extra, the save icon is expected to stay hidden.
        assertEquals(View.GONE, page.mDatabind.ivSaveBanner.visibility)
        page.mDatabind.ivBack.performClick()
        assertTrue(page.isFinishing)
    }
}
