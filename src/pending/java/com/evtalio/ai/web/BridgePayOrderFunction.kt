package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.Order
import app.functional.Mapper

class BridgePayOrderFunction(
    private val info: BridgePayInfo,
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper {
    override fun apply(response: Any): Any {
        response as ApiResponse<Order>
        response.requireSuccess()
        val order = response.data as Order
        order.payChannel = info.type
        order.deliveryAddress = info.address
        return if (mode == 0) {
            activity.orderRepo.createAlipayOrderPay(order)
        } else {
            activity.orderRepo.createWxpayOrderPay(order)
        }
    }
}
