/*
 * Runs a WeChat log-in for an unknown account through the phone-binding path. An auth code posted
 * straight to the test server returns an account that needs a phone, and that account goes to
 * PhoneBindActivity as an extra. The number typed there leads to PhoneVerifyBySmsActivity, and
 * entering the code StandInServer issued completes the log-in. Posting the same auth code again
 * must then report loginStatus "1", which shows the binding was stored on the server. Every opened
 * activity is kept in a list so the after-hook can finish each one before logging out.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import app.core2.UserCache
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.user.feature.bind.PhoneBindActivity
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zaldalor.businessbase.data.bean.AccountInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** A WeChat account the server doesn't know yet binds a phone number by SMS code, and is logged in. */
@RunWith(RobolectricTestRunner::class)
class PhoneBindTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    /**
     * Calls the endpoint with its own OkHttpClient, outside the app, and maps only the data member
     * of the JSON answer to AccountInfo; a body that is not a JSON object throws here.
     */
    private fun wechatLogin(code: String): AccountInfo {
        val body = """{"code":"$code"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url("${TestAIApplication.baseUrl}food/view/auth/wechat/login").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return Gson().fromJson(answer.get("data"), AccountInfo::class.java)
    }

    @Test
    fun theBoundNumberLogsTheWechatAccountIn() {
        // WeChat's auth code for a user without a bound number: the app opens the binding page with this answer.
        val info = wechatLogin("wx-auth-code-7")
        assertTrue(info.isNeedBindPhone())
        val intent = Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity::class.java).putExtra("extra_account_info", info)
        val bindPage = Robolectric.buildActivity(PhoneBindActivity::class.java, intent).setup().get().also { opened += it }
        Session.frames(500)
        val phone = "13700001111"
        LoginPages.type(phone)
        LoginPages.clickUnlabelledButton()
        var next: Intent? = null
        assertTrue(Screens.texts().toString(), LoginPages.until {
            // The binding page starts the code page for a result, so it shows in that page's own
            // result queue; the loop drains the queue until the code page's intent turns up.
            generateSequence { shadowOf(bindPage).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == PhoneVerifyBySmsActivity::class.java.name }?.also { next = it } != null
        })
        // -1 is the default, so this also fails if the scene extra is absent.
        assertEquals(1, next!!.getIntExtra("extra_scene", -1))
        val codePage = Robolectric.buildActivity(PhoneVerifyBySmsActivity::class.java, next).setup().get().also { opened += it }
        Session.frames(500)
        LoginPages.enterCode(StandInServer.smsCode(phone))
        assertTrue(Screens.texts().toString(), LoginPages.until { codePage.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(codePage).resultCode)
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
        assertTrue(UserCache.isLoggedIn())
        // The server now knows the WeChat account: the same log-in needs no binding.
        assertEquals("1", wechatLogin("wx-auth-code-7").loginStatus)
    }
}
