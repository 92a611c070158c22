/*
 * Turns a created-order response into a payment request. It checks success, copies the pay channel
 * and delivery address from the BridgePayInfo onto the Order, then asks orderRepo for an Alipay
 * pay order when mode is 0 and a WeChat pay order for any other mode.
 */
package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.Order
import app.functional.Mapper
import io.reactivex.rxjava3.core.Observable

class BridgePayOrderFunction(
    private val info: BridgePayInfo,
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper<Any, Observable<Any>> {
    override fun apply(response: Any): Observable<Any> {
        response as ApiResponse<Order>
        response.requireSuccess()
        val order = response.data as Order
        order.payChannel = info.type
        order.deliveryAddress = info.address
        return if (mode == 0) {
            activity.orderRepo.createAlipayOrderPay(order) as Observable<Any>
        } else {
            activity.orderRepo.createWxpayOrderPay(order) as Observable<Any>
        }
    }
}
