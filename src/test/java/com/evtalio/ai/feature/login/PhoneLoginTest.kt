/*
 * Covers log-in by phone number and SMS code end to end, plus the two countdown actions on their
 * own. phonePageSends opens LoginLoadingActivity, which with no one-key carrier forwards to
 * PhoneLoginActivity; it then types the number, optionally ticks the agreement box, and taps send.
 * codePage finds the PhoneVerifyBySmsActivity intent that the phone page started for a result and
 * opens it. The tests then enter the code StandInServer recorded for the number. Every page opened
 * through open is kept for the after-hook, which finishes them and logs out.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import androidx.compose.runtime.mutableIntStateOf
import com.evtalio.ai.feature.user.PhoneLoginActivity
import com.evtalio.ai.feature.user.feature.bind_verify.ReGetCountdownAction
import com.evtalio.ai.feature.user.feature.bind_verify.ResendCountdownAction
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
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
import stubs.server.StandInServer

/** Log-in by phone number and SMS code through the pages, as the log-in tabs open them. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /**
     * A getter, so each use takes the shadow of the application that is current when it runs.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Each opened page gets half a second of frames, so its first composition settles before it is
     * read or clicked.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { opened += it; Session.frames(500) }

    /** The log-in loading page falls back to the phone page (no carrier for one-key), where the number is sent. */
    private fun phonePageSends(phone: String, tick: Boolean = true): PhoneLoginActivity {
        app.clearNextStartedActivities()
        val loading = open(LoginLoadingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginLoadingActivity::class.java))
        // The queue was cleared just before, so its first entry is the loading page's forward to
        // the phone page.
        val toPhone = app.nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, toPhone.component?.className)
        assertTrue(loading.isFinishing)
        val page = open(PhoneLoginActivity::class.java, toPhone)
        LoginPages.type(phone)
        // Agree to the terms (the tick box beside them), then send.
        if (tick) Screens.click("是否同意协议，目前为：false")
        LoginPages.clickUnlabelledButton()
        return page
    }

    private fun codePage(page: PhoneLoginActivity): PhoneVerifyBySmsActivity {
        var next: Intent? = null
        // The phone page itself was started from the loading page through the same queue.
        assertTrue(LoginPages.until {
            generateSequence { shadowOf(page).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == PhoneVerifyBySmsActivity::class.java.name }?.also { next = it } != null
        })
        return open(PhoneVerifyBySmsActivity::class.java, next!!)
    }

    @Test
    fun theSmsCodeLogsInAndStoresTheAccount() {
        val phone = "13912345678"
        val page = phonePageSends(phone)
        val codePage = codePage(page)
        assertTrue("已发送验证码至$phone" in Screens.texts())
        val code = StandInServer.smsCode(phone)
        LoginPages.enterCode(code)
        assertTrue(Screens.texts().toString(), LoginPages.until { codePage.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(codePage).resultCode)
        assertTrue(UserCache.isLoggedIn())
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
        assertTrue(LoginPages.until { UserCache.getUserInfo() != null })
    }

    @Test
    fun withoutTheTickTheAgreementDialogAsksFirstAndItsAgreeSendsTheCode() {
        val phone = "13912345671"
        val page = phonePageSends(phone, tick = false)
        assertTrue(LoginPages.until { "用户协议与隐私政策" in Screens.texts() })
        assertEquals(null, StandInServer.smsCode(phone))
        Screens.click("同意并登录")
        codePage(page)
        assertTrue("已发送验证码至$phone" in Screens.texts())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheIssuedOneStillLogsIn() {
        val phone = "13912345679"
        val codePage = codePage(phonePageSends(phone))
        val issued = StandInServer.smsCode(phone)
        // Whichever of the two fixed codes differs from the issued one is entered, so this entry
        // is always wrong.
        LoginPages.enterCode(if (issued == "000000") "111111" else "000000")
        // The server's answer comes back on the page: it stays open, nobody is logged in.
        LoginPages.until(2000) { codePage.isFinishing }
        assertFalse(codePage.isFinishing)
        assertFalse(UserCache.isLoggedIn())
        LoginPages.enterCode(issued)
        assertTrue(LoginPages.until { codePage.isFinishing })
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
    }

    @Test
    fun aBlankOrMalformedNumberGetsNoCode() {
        // An empty number is sent first. The same page then sends a seven-digit number, shorter
        // than the eleven digits of the numbers used elsewhere.
        val blank = phonePageSends("")
        Session.frames(300)
        val malformed = "1380000"
        LoginPages.type(malformed)
        LoginPages.clickUnlabelledButton()
        Session.frames(1000)
        // Draining the result queue covers both taps: neither may have started the code page, and
        // the server must hold no code for the short number.
        assertTrue(generateSequence { shadowOf(blank).nextStartedActivityForResult }.none { it.intent.component?.className == PhoneVerifyBySmsActivity::class.java.name })
        assertEquals(null, StandInServer.smsCode(malformed))
    }

    @Test
    fun theResendCountdownShowsAndTicksAndHoldsBackAResend() {
        val phone = "13912345670"
        codePage(phonePageSends(phone))
        val issued = StandInServer.smsCode(phone)
        // The countdown runs on wall-clock time: read the seconds it shows rather than assume 60.
        fun seconds() = Screens.texts().firstNotNullOfOrNull { Regex("重新获取 (\\d+)s").matchEntire(it)?.groupValues?.get(1)?.toInt() }
        val shown = seconds()
        assertTrue(Screens.texts().toString(), shown != null && shown in 1..60)
        // It may tick between the reading and the tap: then tap what it shows now.
        runCatching { Screens.click("重新获取 ${shown}s") }.getOrElse { Screens.click("重新获取 ${seconds()}s") }
        Session.frames(300)
        // The stored code is unchanged, so a tap while the countdown runs made the server issue no
        // new one.
        assertEquals(issued, StandInServer.smsCode(phone))
        // It counts the seconds down.
        assertTrue(LoginPages.until(4000) { (seconds() ?: shown!!) < shown!! })
    }

    @Test
    fun onlyAnEndedCountdownResendsAndTheResendStartsItAgain() {
        var resent = 0
        // With 1 second left the action does nothing; at 0 it calls the resend callback exactly
        // once.
        ReGetCountdownAction(1) { resent++ }.invoke()
        assertEquals(0, resent)
        ReGetCountdownAction(0) { resent++ }.invoke()
        assertEquals(1, resent)
        val countdown = mutableIntStateOf(0)
        // Invoked with the state at 0, the action sets it to 60.
        ResendCountdownAction(countdown, 1).invoke()
        assertEquals(60, countdown.intValue)
    }
}
