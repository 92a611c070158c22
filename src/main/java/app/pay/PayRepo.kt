/*
 * Holds an order API wrapper, which may be null, and the WeChat pay client.
 */
package app.pay

import com.evtalio.ai.feature.order.OrderApiWrapper
import wxpay.WxPayClient

class PayRepo constructor(
    val orderRepo: OrderApiWrapper?,
    val wechatRepo: WxPayClient
)
