/*
 * Opens the common settings page under Robolectric and checks that its clear-cache entry removes
 * files written beforehand in both the internal and the external cache folder. A second test
 * renders the settings menu item composable in a bare host activity and reads back its title. Each
 * test paces frames through Session first. The page from the first test is kept in a field so the
 * after-hook can finish it, while the second test finishes its own host.
 */
package com.evtalio.ai.feature.common_setting

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.evtalio.ai.R
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.common_setting.component.CommonSettingMenuItemContent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The common settings page (from the mine tab): clearing the cache empties the app's cache folders; a menu item shows its title. */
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
        // The file sits in a subfolder, so the clearing must remove nested content too; mkdirs on
        // the parent is needed first because writeText does not create folders.
        val cached = File(app.cacheDir, "img/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val external = File(app.externalCacheDir, "b.tmp").apply { writeText("y") }
        page = Robolectric.buildActivity(CommonSettingActivity::class.java, Intent(app, CommonSettingActivity::class.java)).setup().get()
        Session.frames(500)
        Screens.click("清理缓存")
        Session.frames(300)
        assertFalse(cached.exists())
        assertFalse(external.exists())
    }

    @Test
    fun aMenuItemShowsTheTitleItIsGiven() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { CommonSettingMenuItemContent(R.drawable.ic_menu_clear_cache, "关于我们") {}.invoke() }
        Session.frames(100)
        val texts = Screens.texts()
        host.finish()
        assertTrue(texts.toString(), "关于我们" in texts)
    }
}
