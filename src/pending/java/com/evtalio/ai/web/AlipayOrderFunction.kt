package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.AliPayInfo
import app.functional.Mapper

class AlipayOrderFunction(
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper {
    override fun apply(response: Any): Any {
        return when (mode) {
            0 -> {
                val apiResponse = response as ApiResponse<AliPayInfo>
                apiResponse.requireSuccess()
                val aliPayInfo = apiResponse.data as AliPayInfo
                CommonWebActivity.createAliPayObservable(activity, aliPayInfo)
            }
            else -> {
                val apiResponse = response as ApiResponse<AliPayInfo>
                apiResponse.requireSuccess()
                val aliPayInfo = apiResponse.data as AliPayInfo
                CommonWebActivity.createAliPayObservable(activity, aliPayInfo)
            }
        }
    }
}
