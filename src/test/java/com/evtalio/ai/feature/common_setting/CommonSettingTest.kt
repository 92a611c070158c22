package com.evtalio.ai.feature.common_setting

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The common settings page (from the mine tab): clearing the cache empties the app's cache folders. */
@RunWith(RobolectricTestRunner::class)
class CommonSettingTest {
    private var page: CommonSettingActivity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun close() {
        page?.finish()
    }

    @Test
    fun clearingTheCacheDeletesTheCachedFiles() {
        val app = RuntimeEnvironment.getApplication()
        val cached = File(app.cacheDir, "img/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val external = File(app.externalCacheDir, "b.tmp").apply { writeText("y") }
        page = Robolectric.buildActivity(CommonSettingActivity::class.java, Intent(app, CommonSettingActivity::class.java)).setup().get()
        Session.frames(500)
        Screens.click("清理缓存")
        Session.frames(300)
        assertFalse(cached.exists())
        assertFalse(external.exists())
    }
}
