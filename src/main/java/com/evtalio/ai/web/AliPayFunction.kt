/*
 * Runs the two steps of an Alipay payment as a mapper, picked by actionId. Step 0 calls the Alipay
 * SDK's payV2 with the server-issued responseBody and returns the result map as JSON. Any other id
 * takes that JSON string back as input and sends the user either to the order list web page or to
 * PayResultActivity for the order.
 */
package com.evtalio.ai.web

import app.core2.ApiUrlUtils
import app.functional.Mapper
import android.content.Intent
import com.evtalio.ai.feature.order.PayResultActivity
import com.alipay.sdk.app.PayTask
import com.evtalio.ai.feature.order.AliPayInfo
import app.core2.JsonUtils

class AliPayFunction(
    val fragment: InternalH5Fragment,
    val payInfo: AliPayInfo,
    val actionId: Int
) : Mapper<Any, Any> {

    override fun apply(value: Any): Any {
        return when (actionId) {
            0 -> {
                val map = PayTask(fragment.requireActivity()).payV2(payInfo.responseBody, true)
                JsonUtils.toJson(map)!!
            }
            else -> {
                val result = value as String
                val orderId = payInfo.orderId
                // A resultStatus of "6001" opens the order list page in a web activity. Every
                // other status opens PayResultActivity with order_id set to the order's id.
                if ((JsonUtils.fromJsonString(AliPayResult::class.java, result) as AliPayResult).resultStatus == "6001") {
                    val url = ApiUrlUtils.buildUrl("/apph5/#/food-app/product/order/list")
                    WebLauncher.startWebActivity(url, false, false, false, null, 116)
                } else {
                    val activity = fragment.requireActivity()
                    activity.startActivity(Intent(activity, PayResultActivity::class.java).putExtra("order_id", orderId))
                }
                true
            }
        }
    }
}
