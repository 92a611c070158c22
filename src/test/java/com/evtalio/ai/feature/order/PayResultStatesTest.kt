/*
 * Checks PayResultActivity for two order states set directly on the test server. For each state
 * the loop creates a pre-order over HTTP with the user's token, forces its status, opens the page
 * with the order id, and adds frames until the expected text shows. It then checks the view
 * model's state, that the poll timer was cleared, and the activity result, and destroys the page
 * before the next state.
 */
package com.evtalio.ai.feature.order

import android.app.Activity
import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The pay result page's order states: a finished order shows success and stops polling, any other paid state shows the failure. */
@RunWith(RobolectricTestRunner::class)
class PayResultStatesTest {
    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun logOut() = Session.logOut()

    @Test
    fun aFinishedOrderShowsSuccessAndOtherStatesShowTheFailure() {
        val account = Session.logIn("13800000302")
        // A fresh order per status, so one state cannot carry over into the other.
        for ((status, text) in listOf("FINISHED" to "支付成功", "CLOSED" to "支付异常")) {
            val body = """{"goodsId":"201","orderType":"GOODS","goodsCount":"1"}""".toRequestBody("application/json".toMediaType())
            val order = OkHttpClient().newCall(Request.Builder().url("${TestAIApplication.baseUrl}food/order/createPreOrder")
                .header("userToken", account.token).post(body).build()).execute().use { JsonParser.parseString(it.body!!.string()) }
            // The order id comes from data.orderId of the JSON reply.
            val orderId = order.asJsonObject.getAsJsonObject("data").get("orderId").asString
            // Test code stands in for a payment: the pay stand-ins leave every order unpaid.
            StandInServer.setOrderStatus(orderId, status)
            val controller = Robolectric.buildActivity(PayResultActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PayResultActivity::class.java).putExtra("order_id", orderId)).setup()
            // Stops adding frames once the text shows, after at most fifty 100 ms rounds.
            repeat(50) { if (text !in Screens.texts()) Session.frames(100) }
            val activity = controller.get()
            assertTrue(Screens.texts().toString(), text in Screens.texts())
            assertEquals(status, activity.viewModel.uiState.value?.orderState)
            // A finished state stops the poll; success also sets the page's result.
            assertNull(activity.viewModel.timer)
            // Only FINISHED gives RESULT_OK; CLOSED leaves RESULT_CANCELED.
            assertEquals(if (status == "FINISHED") Activity.RESULT_OK else Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            // The page is torn down before the next round builds another one.
            controller.pause().stop().destroy()
        }
    }
}
