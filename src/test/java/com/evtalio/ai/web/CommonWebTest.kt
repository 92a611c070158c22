/*
 * Runs the shared web activity against the test server and calls its JavaScript bridge, registered
 * as "androidHzSJ", directly from the test rather than from page script. Each test logs in, builds
 * the activity with a web_url extra and runs frames so the page loads, then makes one bridge call.
 * It checks that call's effect: the next started activity, the server's message list, the last
 * script evaluated in the WebView, or the bridge's pending WeChat requests. Server replies arrive
 * on OkHttp threads in real time, so until() alternates frames with sleeps.
 */
package com.evtalio.ai.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.wxapi.WXEntryActivity
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import java.io.File

/** Web pages: CommonWebActivity loads its URL and serves the page's JS bridge (user info, pay through the stand-in, the app cache, withdrawing to WeChat). */
@RunWith(RobolectricTestRunner::class)
class CommonWebTest {
    private var controller: ActivityController<CommonWebActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    /** Runs frames until [done]: the stand-in answers on OkHttp's threads, in real time. */
    private fun until(done: () -> Boolean) {
        // At most 100 rounds of 100 frames and a 20 ms sleep; it returns as soon as done() is
        // true, and otherwise falls through silently, leaving the next assertion to fail.
        repeat(100) { if (done()) return; Session.frames(100); Thread.sleep(20) }
    }

    @Test
    fun aGoodsPageLoadsAndItsBridgePaysAnOrderThatStaysUnpaid() {
        val account = Session.logIn("13800000201")
        val url = "${TestAIApplication.baseUrl}h5/goods/201"
        // The extras WebLauncher.startWebActivity puts for a good's page.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java).putExtra("web_url", url)
            .putExtra("can_back", true).putExtra("no_title", false).putExtra("no_title_bar", true)
            .putExtra("extra_dialog_style", false).putExtra("extra_light", false)
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val activity = controller!!.get()
        // The WebView is reached through the AgentWeb wrapper; its Robolectric shadow records
        // loaded URLs, registered interfaces and evaluated scripts.
        val webView = shadowOf(activity.agentWeb!!.webCreator.webView)
        assertEquals(url, webView.lastLoadedUrl)
        // Calling the bridge object directly replaces a call from the page's JavaScript.
        val bridge = webView.getJavascriptInterface("androidHzSJ") as JsBridge
        assertTrue(bridge.getUserInfo(), bridge.getUserInfo().contains(account.token))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // Two units of goods 201: the message check below looks for 398.00, that is 2 × 199.00,
        // the single-unit amount the tab-page pay test expects.
        bridge.pay("""{"goodsId":201,"num":"2","orderType":"GOODS","type":"ALIPAY",
            "address":{"username":"张三","phoneNo":"13800138000","provinceName":"北京市","cityName":"北京市","areaName":"东城区","detail":"一号"}}""")
        // The pay flow starts its next activity only after the server replies, so the test waits
        // for any started intent.
        until { app.peekNextStartedActivity() != null }
        // Alipay's stand-in answers "cancelled": the order list page opens.
        val next = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next?.component?.className)
        assertTrue(next.getStringExtra("web_url")!!.contains("order/list"))
        val messages = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url("${TestAIApplication.baseUrl}food/message/list").header("userToken", account.token).build())
            .execute().body!!.string()).asJsonObject.getAsJsonArray("data")
        // A message containing 398.00 shows that the server created the order for both units.
        assertTrue(messages.toString(), messages.any { "398.00" in it.asJsonObject.get("content").asString })
    }

    @Test
    fun theBridgesImageUploadHandsThePageTheUploadedFilesUrl() {
        Session.logIn("13800000202")
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/upload").putExtra("can_back", true)
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(500)
        val activity = controller!!.get()
        val webView = shadowOf(activity.agentWeb!!.webCreator.webView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The media-image permission is granted before the call, so the bridge's flow reaches the
        // picker.
        app.grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        (webView.getJavascriptInterface("androidHzSJ") as JsBridge).chooseImage("uploadDone")
        Session.frames(300)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The gallery answers with a small photo.
        val photo = File(activity.cacheDir, "picked.jpg")
        // A real 40×30 JPEG is written so the upload carries bytes that the final download can be
        // compared with.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        until { webView.lastEvaluatedJavascript?.startsWith("javascript:uploadDone('http") == true }
        val js = webView.lastEvaluatedJavascript
        // The URL is taken from between "('" and "')" in the evaluated script.
        val url = js.substringAfter("('").substringBefore("')")
        // The served name must be under the test server's base URL and end with "_picked.jpg", the
        // picked file's name after some prefix.
        assertTrue(js, url.startsWith(TestAIApplication.baseUrl) && url.endsWith("_picked.jpg"))
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        // Downloading the URL and comparing bytes shows the server stored exactly the picked file.
        assertArrayEquals(photo.readBytes(), served)
    }

    @Test
    fun aPageSetsAnAppCacheValueAndGetsItBack() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/guide")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val web = controller!!.get().agentWeb!!.webCreator.webView
        val bridge = shadowOf(web).getJavascriptInterface("androidHzSJ") as JsBridge
        // setAppCache takes a JSON object holding a key and its value.
        bridge.setAppCache("""{"key":"h5_guide_step","value":"3"}""")
        Session.frames(100)
        bridge.getAppCache("""{"key":"h5_guide_step"}""")
        Session.frames(100)
        // getAppCache answers by evaluating getAppCacheCallback with the key and the stored value
        // "3".
        assertEquals("""javascript:getAppCacheCallback({"key":"h5_guide_step","value":"3"})""", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun aPagesWithdrawWaitsForWechatWhoseAnswerIsHandedBackToThePage() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/distribution")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val web = controller!!.get().agentWeb!!.webCreator.webView
        val bridge = shadowOf(web).getJavascriptInterface("androidHzSJ") as JsBridge
        // The transfer request goes to WeChat's SDK and is recorded in the bridge host's pending
        // map until an answer arrives.
        bridge.withdrawToWechat("""{"package":"transfer-2","appId":"wx-app","mchId":"1900000109"}""")
        Session.frames(500)
        // The request went to WeChat's SDK and waits there for its answer, found by its transaction.
        assertEquals(1, bridge.webViewHost.pending.size)
        // WeChat answers the transfer through the SDK's channel to the app's entry activity, with the request's transaction.
        val app = RuntimeEnvironment.getApplication()
        // errCode 0 is the SDK's success code, and the transaction is copied from the single
        // pending entry so the answer matches that request.
        val resp = WXOpenBusinessView.Resp().also { it.errCode = 0; it.transaction = bridge.webViewHost.pending.keys.single() as String }
        // send() only records a started intent under Robolectric, so the test must find that
        // intent and build the entry activity itself.
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName; it.targetClassName = WXEntryActivity::class.java.name
            it.content = "weixin://sendresp"; it.bundle = Bundle().also { b -> resp.toBundle(b) }
        }))
        // Started intents are pulled one by one until the entry activity's appears; any others are
        // dropped.
        val answer = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WXEntryActivity::class.java.name }
        // The entry activity is built from WeChat's answer intent with one more extra added before
        // setup.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token")).setup()
        until { shadowOf(web).lastEvaluatedJavascript == "javascript:withdrawToWechatCallback()" }
        assertEquals("javascript:withdrawToWechatCallback()", shadowOf(web).lastEvaluatedJavascript)
        // An empty map shows the request was removed once its answer was handed to the page.
        assertTrue(bridge.webViewHost.pending.isEmpty())
    }
}
