package com.evtalio.ai.mine

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core2.StatusBarUtils
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.web.CommonWebActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The data-binding "mine" tab and the "about" and "settings" pages it opens. Nothing in the built program hosts the tab
 * (its main screen is the older copy that stays out), so the tab is added to a plain activity and the pages start by class name.
 */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private var controller: ActivityController<*>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    /** clickNoRepeat ignores a click within 500 ms of wall time after any other, which the test's clock doesn't move: forget the last one. */
    /** The stand-in answers on OkHttp's threads in real time: run frames until [done], for up to 5 s. */
    private fun framesUntil(done: () -> Boolean) {
        repeat(50) { if (!done()) { Thread.sleep(50); Session.frames(100) } }
    }

    private fun click(view: View) {
        Session.forgetLastClick()
        view.performClick()
    }

    @After
    fun closeAndLogOut() {
        controller?.get()?.let { (it as android.app.Activity).finish() }
        Session.logOut()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aboutShowsItsItemsAndTheVersionCheckOfTheServerAndOpensTheAgreement() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().also { controller = it }.get()
        framesUntil { "当前为最新版本" in Screens.texts() }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("关于知食AI", "用户协议", "隐私协议", "备案信息", "版本更新", "V1.0.0")))
        // The stand-in's latest version is the app's own (1.0.0): the version item says so.
        assertTrue(texts.toString(), "当前为最新版本" in texts)
        // The page keeps the shade that it lays under the status bar.
        assertTrue(about.findViewById<View>(StatusBarUtils.statusBarViewId)!!.isShown)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        Session.frames(100)
        Session.forgetLastClick()
        Screens.tap(about.mDatabind.itemUserAgreement)
        val web = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("web_url")!!.endsWith("/webapp/#/ai-app/agreement/user"))
    }

    @Test
    fun settingsClearTheCacheAndSwitchTheShakeFeedback() {
        UserCache.putValue("is_shake_statue", false)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().also { controller = it }.get()
        Session.frames(500)
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("通用设置", "清理缓存", "震动反馈")))
        val cached = File(setting.cacheDir, "old.tmp").apply { writeText("x") }
        click(setting.mDatabind.clearCacheItem)
        assertTrue(!cached.exists())
        click(setting.mDatabind.shakeItem.rightIcon)
        assertTrue(UserCache.isShakeEnabled())
    }

    @Test
    fun loggedInTheMineTabOpensSettingsAndAboutAndLogsOutAtTheServer() {
        Session.logIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controller = it }.get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        Session.frames(500)
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("个人档案", "账号安全", "通用设置", "关于知食AI", "问题反馈")))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        click(mine.mDatabind.itemSetting)
        assertEquals(SettingActivity::class.java.name, app.nextStartedActivity.component?.className)
        click(mine.mDatabind.itemAbout)
        assertEquals(AboutActivity::class.java.name, app.nextStartedActivity.component?.className)
        click(mine.mDatabind.tvLogout)
        framesUntil { !UserCache.isLoggedIn() }
        // The stand-in answered the log-out: the account is gone and the main screen opens on its home tab.
        assertFalse(UserCache.isLoggedIn())
        val main = app.nextStartedActivity
        assertEquals(com.evtalio.ai.feature.main.MainActivity::class.java.name, main.component?.className)
        assertEquals(0, main.getIntExtra("index", -1))
    }
}
