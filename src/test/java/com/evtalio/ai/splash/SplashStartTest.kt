/*
 * Starts the splash activity and follows its privacy-consent dialog. Declining finishes the
 * splash, agreeing stores the flag and leads to the main activity, and an agreement already stored
 * shows no dialog. @Before clears the consent flag before every test, and startSplash runs 3000
 * frames so the dialog is up before any tap.
 */
package com.evtalio.ai.splash

import android.os.Looper
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.main.MainActivity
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

/** The program's start: the splash, its privacy consent, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    // The app's store object outlives each test's application: every test starts without consent.
    @Before
    fun withoutConsent() {
        Session.pacedFrames()
        // The flag is written straight into the store, so each test starts from false; the third
        // test sets it to true after this.
        UserCache.getMmkv().putBoolean("userAgreeProtocol", false)
    }

    private fun startSplash(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 3000 frames let the splash's timed steps run and the consent dialog show.
        Session.frames(3000)
        return activity
    }

    @Test
    fun decliningTheConsentFinishesTheSplash() {
        val activity = startSplash()
        Screens.click("不同意")
        // Runs posted main-thread work so that the finish triggered by the decline has happened
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(UserCache.getMmkv().isProtocolAgreed())
    }

    @Test
    fun agreeingStoresTheConsentAndOpensMain() {
        startSplash()
        Screens.click("同意并继续")
        // 5000 frames give the guide animation time; if main has still not been started after
        // that, the skip label is tapped.
        Session.frames(5000)
        assertTrue(UserCache.getMmkv().isProtocolAgreed())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The guide animation opens main when it ends; its skip button does at once.
        if (app.peekNextStartedActivity() == null) Screens.click("jump")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun aSecondStartWithConsentSkipsTheDialog() {
        UserCache.getMmkv().putBoolean("userAgreeProtocol", true)
        startSplash()
        // Only the decline label is looked for: its absence stands for no dialog.
        assertFalse("不同意" in Screens.texts())
    }
}
