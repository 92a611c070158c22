/*
 * Handles two Alipay steps of a payment chain, chosen by mode: mode 0 calls the Alipay SDK with
 * the stored AliPayInfo and returns its result as JSON, and any other mode reads that JSON back as
 * an AliPayResult and sends the user to the order list or the pay result screen.
 */
package com.evtalio.ai.web

import android.content.Intent
import com.alipay.sdk.app.PayTask
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.PayResultActivity
import app.core2.ApiUrlUtils
import app.core2.JsonUtils
import app.functional.Mapper

class AlipayPaymentFunction(
    private val activity: CommonWebActivity,
    private val info: AliPayInfo,
    private val mode: Int
) : Mapper<Any, Any> {
    override fun apply(response: Any): Any {
        return when (mode) {
            0 -> {
                // 请求支付
                val payInfo = PayTask(activity).payV2(info.responseBody, true)
                JsonUtils.toJson(payInfo)!!
            }
            else -> {
                val orderId = info.orderId
                // response must be the JSON string from the mode 0 step, otherwise the String cast
                // throws.
                val result = JsonUtils.fromJsonString(AliPayResult::class.java, response as String) as AliPayResult
                // 6001: 用户取消支付，跳转订单列表
                if (result.resultStatus == "6001") {
                    WebLauncher.startWebActivity(
                        ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/product/order/list"),
                        false, false, false, null, 116
                    )
                } else {
                    // Any status other than 6001 opens PayResultActivity with the order id under
                    // order_id; both outcomes return true.
                    val intent = Intent(activity, PayResultActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    activity.startActivity(intent)
                }
                true
            }
        }
    }
}
