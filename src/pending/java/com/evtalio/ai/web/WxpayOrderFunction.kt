package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.WxpayInfo
import app.functional.Mapper

class WxpayOrderFunction(
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper {
    override fun apply(response: Any): Any {
        return when (mode) {
            0 -> {
                val apiResponse = response as ApiResponse<WxpayInfo>
                apiResponse.requireSuccess()
                val wxpayInfo = apiResponse.data as WxpayInfo
                CommonWebActivity.createWxPayObservable(activity, wxpayInfo)
            }
            else -> {
                val apiResponse = response as ApiResponse<WxpayInfo>
                apiResponse.requireSuccess()
                val wxpayInfo = apiResponse.data as WxpayInfo
                CommonWebActivity.createWxPayObservable(activity, wxpayInfo)
            }
        }
    }
}
