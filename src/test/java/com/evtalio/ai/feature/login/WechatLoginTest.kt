/*
 * Tests WeChat log-in by playing the WeChat side in the test. The WeChat package is installed with
 * the signature the SDK checks, the log-in page's WeChat button sends an auth request, and
 * wechatAnswers builds the SDK's reply to WXEntryActivity carrying that request's transaction.
 * Because the server does not know the account, the log-in page starts the phone bind page, which
 * starts SMS verification; each step's intent is taken from the previous page's for-result queue.
 * The test ends logged in with the bound number.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.user.PhoneLoginActivity
import com.evtalio.ai.feature.user.feature.bind.PhoneBindActivity
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.evtalio.ai.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import stubs.server.StandInServer

/** WeChat log-in: the test plays the WeChat app (installed, answering the auth request); a new WeChat account binds a number. */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    private val opened = mutableListOf<Activity>()
    /**
     * Read on each use, so it always refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /**
     * Builds the activity, records it for the teardown, and lets it run 500 ms of frames.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { opened += it; Session.frames(500) }

    /** What WeChat sends back to the app's entry activity: the SDK's own channel, with WeChat's token. */
    private fun wechatAnswers(transaction: String, code: String): Intent {
        // errCode 0 is the SDK's success code; the transaction must be the one taken from the
        // request.
        val resp = SendAuth.Resp().also { it.errCode = 0; it.code = code; it.transaction = transaction; it.state = "slowing_live_app" }
        val args = MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.targetClassName = WXEntryActivity::class.java.name
            it.content = "weixin://sendresp"
            it.bundle = Bundle().also { b -> resp.toBundle(b) }
        }
        // send starts the entry activity through the SDK's own channel and returns whether that
        // succeeded; the started intent is then taken back from the application's queue.
        assertTrue(MMessageActV2.send(app, args))
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun wechatsAnswerLogsInAfterBindingANumber() {
        // WeChat is installed (its package with its signature), so the log-in page offers it.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // The installed package carries the signature value read from the SDK itself, so the SDK's
        // check for an installed WeChat passes.
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = "com.tencent.mm"; it.signatures = arrayOf(Signature(signature)) })
        val page = open(PhoneLoginActivity::class.java, Intent(app, PhoneLoginActivity::class.java))
        Screens.click("是否同意协议，目前为：false")
        Session.frames(200)
        // Clearing the queue here means the search below sees only what the WeChat button started.
        shadowOf(app).clearNextStartedActivities()
        Screens.click("微信登录")
        Session.frames(200)
        // The auth request went to WeChat; its answer carries the request's transaction back.
        val request = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.packageName == "com.tencent.mm" }
        // !! fails here if the request carries no transaction.
        val transaction = request.getStringExtra("_wxapi_basereq_transaction")!!
        val entry = open(WXEntryActivity::class.java, wechatAnswers(transaction, "wx-auth-code-login-1"))
        // The entry activity hands the answer on and finishes at once.
        assertTrue(entry.isFinishing)
        // The server doesn't know this WeChat account: the number is bound by SMS code.
        var bind: Intent? = null
        // Each poll drains the page's for-result queue, and also keeps the bind intent because the
        // lambda can only return a boolean; a timeout fails with the screen's texts.
        assertTrue(Screens.texts().toString(), LoginPages.until {
            generateSequence { shadowOf(page).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == PhoneBindActivity::class.java.name }?.also { bind = it } != null
        })
        val bindPage = open(PhoneBindActivity::class.java, bind!!)
        val phone = "13700002222"
        LoginPages.type(phone)
        LoginPages.clickUnlabelledButton()
        var verify: Intent? = null
        assertTrue(LoginPages.until {
            generateSequence { shadowOf(bindPage).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == PhoneVerifyBySmsActivity::class.java.name }?.also { verify = it } != null
        })
        val codePage = open(PhoneVerifyBySmsActivity::class.java, verify!!)
        // The code is the one StandInServer issued for this number when the bind page asked for
        // it.
        LoginPages.enterCode(StandInServer.smsCode(phone))
        assertTrue(LoginPages.until { codePage.isFinishing })
        // The cached account now holds the bound number, and the user counts as logged in.
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
        assertTrue(UserCache.isLoggedIn())
    }
}
