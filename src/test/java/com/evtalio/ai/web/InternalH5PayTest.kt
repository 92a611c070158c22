/*
 * Logs in, opens the main activity, switches to tab 1 and takes its visible ReportH5Fragment. It
 * then calls that fragment's web bridge to pay for one unit of goods 201 by WeChat. The test polls
 * the server's message list for a message containing 199.00, takes the order id from it, and asks
 * the order-status endpoint, expecting UNPAID. The local call helper adds the account token and
 * posts a JSON body when one is given.
 */
package com.evtalio.ai.web

import android.webkit.WebView
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.report.ReportH5Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A tab's web page (InternalH5Fragment) pays through its bridge: the order is created and handed to WeChat pay, and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class InternalH5PayTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun theTabPagesBridgeCreatesAWechatPayOrderThatStaysUnpaid() {
        val account = Session.logIn("13800000203")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(2000)
        val activity = controller!!.get()
        // Tab index 1 must host a ReportH5Fragment, or the cast two lines below throws.
        activity.handleTabClick(1)
        Session.frames(1000)
        // Exactly one added, non-hidden fragment must exist; single() throws on zero or on
        // several.
        val fragment = activity.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden } as ReportH5Fragment
        val web = fragment.agentWeb!!.webCreator!!.webView as WebView
        (shadowOf(web).getJavascriptInterface("androidHzSJ") as JsBridge)
            .pay("""{"goodsId":201,"num":"1","orderType":"GOODS","type":"WXPAY"}""")
        fun call(path: String, body: String? = null): JsonObject = OkHttpClient().newCall(Request.Builder().url(TestAIApplication.baseUrl + path)
            .header("userToken", account.token).apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        var message: String? = null
        // Up to 100 reads of the message list, with 100 frames and a 20 ms sleep after each miss.
        repeat(100) {
            message = call("food/message/list").getAsJsonArray("data").map { it.asJsonObject.get("content").asString }.firstOrNull { "199.00" in it }
            if (message == null) { Session.frames(100); Thread.sleep(20) }
        }
        // Takes "O" plus the digits after 订单: a message holding "订单O42" gives "O42"; no match
        // leaves null.
        val orderId = Regex("订单(O\\d+)").find(message.toString())?.groupValues?.get(1)
        // If no message matched, message.toString() is "null", which becomes the failure text.
        assertTrue(message.toString(), orderId != null)
        // WeChat's SDK finds no WeChat here, so no pay result comes back: the order stays unpaid.
        Session.frames(500)
        // The order status is asked for by POSTing the order id as JSON.
        assertEquals("UNPAID", call("food/order/orderStatus", """{"orderId":"$orderId"}""").getAsJsonObject("data").get("orderStatus").asString)
    }
}
