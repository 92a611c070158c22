/*
 * Turns an order API response into the WeChat payment stream. It checks that the response
 * succeeded, takes the WxpayInfo from its data and passes it to the activity's
 * createWxPayObservable, whose Observable replaces the response in the chain.
 */
package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.WxpayInfo
import app.functional.Mapper
import io.reactivex.rxjava3.core.Observable

class WxpayOrderFunction(
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper<Any, Observable<Any>> {
    override fun apply(response: Any): Observable<Any> {
        // Both branches run the same steps, so mode does not change the result; a response of
        // another type fails at the cast with ClassCastException.
        return when (mode) {
            0 -> {
                val apiResponse = response as ApiResponse<WxpayInfo>
                apiResponse.requireSuccess()
                val wxpayInfo = apiResponse.data as WxpayInfo
                activity.createWxPayObservable(wxpayInfo) as Observable<Any>
            }
            else -> {
                val apiResponse = response as ApiResponse<WxpayInfo>
                apiResponse.requireSuccess()
                val wxpayInfo = apiResponse.data as WxpayInfo
                activity.createWxPayObservable(wxpayInfo) as Observable<Any>
            }
        }
    }
}
