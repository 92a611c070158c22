/*
 * Takes a created-order API response and copies the bridge's pay channel and delivery address onto
 * the order. It then asks the fragment's order repository for pay data: Alipay for actionId 0,
 * WeChat Pay for any other id. The repository call's result is returned as the mapped value for
 * the next step.
 */
package com.evtalio.ai.web

import app.functional.Mapper
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.Order

class OrderCreateMapper(val payInfo: BridgePayInfo, val fragment: InternalH5Fragment, val actionId: Int) : Mapper<ApiResponse<Order>, Any> {

    override fun apply(response: ApiResponse<Order>): Any {
        return when (actionId) {
            0 -> {
                // requireSuccess is checked before data is read. A successful response with null
                // data still stops at the !!.
                response.requireSuccess()
                val order = response.data
                order!!.payChannel = payInfo.type
                order.deliveryAddress = payInfo.address
                fragment.orderRepo.createAlipayOrderPay(order)
            }
            else -> {
                response.requireSuccess()
                val order = response.data
                order!!.payChannel = payInfo.type
                order.deliveryAddress = payInfo.address
                fragment.orderRepo.createWxpayOrderPay(order)
            }
        }
    }
}
