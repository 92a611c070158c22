package com.evtalio.ai.feature.vip

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.order.PayResultActivity
import com.evtalio.ai.web.CommonWebActivity
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.android.controller.ActivityController

/** VIP purchase: a member-only feature opens the purchase page; a plan bought through the pay stand-in stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class BuyVipTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controllers.forEach { it.get().let { a -> (a as android.app.Activity).finish() } }
        // The pay result page polls the order every 30 s until its view model is cleared: finished only, it would poll (and toast) into later tests.
        controllers.filter { it.get() is PayResultActivity }.forEach { it.pause().stop().destroy() }
        Session.logOut()
    }

    /** Runs frames until [done]: the stand-in answers on OkHttp's threads, in real time. */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; Session.frames(100); Thread.sleep(20) }
    }

    private fun <T : android.app.Activity> start(controller: ActivityController<T>): T {
        controllers += controller
        controller.setup()
        Session.frames(1500)
        return controller.get()
    }

    @Test
    fun aMemberOnlyFeatureOpensThePurchasePageAndAPlanPaidThroughThePayStandInStaysUnpaid() {
        val account = Session.logIn("13800000301")
        start(Robolectric.buildActivity(MainActivity::class.java))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        // The ingredient-list check is for members: the stand-in's user has not paid, so the purchase page opens.
        Screens.click("配料表识别")
        Session.frames(500)
        val intent = app.nextStartedActivity
        assertEquals(BuyVipActivity::class.java.name, intent?.component?.className)
        start(Robolectric.buildActivity(BuyVipActivity::class.java, intent))
        until { "月会员" in Screens.texts() }
        val texts = Screens.texts()
        assertTrue(texts.toString(), listOf("周会员", "月会员", "年会员", "¥28.00").all { it in texts })
        Screens.click("月会员")
        Session.frames(1000)
        assertTrue(Screens.texts().toString(), "购买会员" in Screens.texts())
        app.clearNextStartedActivities()
        Screens.click("确认支付 ¥ 28.00")
        until { app.peekNextStartedActivity() != null }
        // Alipay (the default channel) answers "cancelled": the order list page opens, no pay result.
        val next = app.nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next?.component?.className)
        assertTrue(next.getStringExtra("web_url")!!.contains("order/list"))
        // The stand-in holds the order, unpaid; its pay result page polls the status and shows it as still paying.
        val messages = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
            .url("${TestAIApplication.baseUrl}food/message/list").header("userToken", account.token).build())
            .execute().body!!.string()).asJsonObject.getAsJsonArray("data")
        val content = messages.map { it.asJsonObject.get("content").asString }.first { "28.00" in it }
        val orderId = Regex("订单(O\\d+)").find(content)!!.groupValues[1]
        val result = start(Robolectric.buildActivity(PayResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayResultActivity::class.java).putExtra("order_id", orderId)))
        until { "支付中" in Screens.texts() }
        assertTrue(Screens.texts().toString(), "支付中" in Screens.texts())
        assertEquals("UNPAID", result.viewModel.uiState.value?.orderState)
    }
}
