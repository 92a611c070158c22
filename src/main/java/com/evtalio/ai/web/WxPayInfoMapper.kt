/*
 * Unwraps a pay-info API response and starts the payment in the fragment. For id 0, data is
 * treated as WxpayInfo and passed to runWxPay; for any other id, it is treated as AliPayInfo and
 * passed to runAliPay. requireSuccess is checked first, and null data stops at the !!, so the
 * fragment only receives non-null info.
 */
package com.evtalio.ai.web

import app.functional.Mapper
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.WxpayInfo

class WxPayInfoMapper(val fragment: InternalH5Fragment, val internalClassId: Int) : Mapper<ApiResponse<*>, Any> {

    override fun apply(response: ApiResponse<*>): Any {
        return when (internalClassId) {
            0 -> {
                response.requireSuccess()
                val wxpayInfo = response.data as WxpayInfo?
                fragment.runWxPay(wxpayInfo!!)
            }
            else -> {
                response.requireSuccess()
                val aliPayInfo = response.data as AliPayInfo?
                fragment.runAliPay(aliPayInfo!!)
            }
        }
    }
}
