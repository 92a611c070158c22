/*
 * Turns an order API response into the Alipay payment stream. It checks that the response
 * succeeded, takes the AliPayInfo from its data and passes it to the activity's
 * createAliPayObservable, whose Observable replaces the response in the chain.
 */
package com.evtalio.ai.web

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.AliPayInfo
import app.functional.Mapper
import io.reactivex.rxjava3.core.Observable

class AlipayOrderFunction(
    private val activity: CommonWebActivity,
    private val mode: Int
) : Mapper<Any, Observable<Any>> {
    override fun apply(response: Any): Observable<Any> {
        // Both branches run the same steps, so mode does not change the result; a response of
        // another type fails at the cast with ClassCastException.
        return when (mode) {
            0 -> {
                val apiResponse = response as ApiResponse<AliPayInfo>
                apiResponse.requireSuccess()
                val aliPayInfo = apiResponse.data as AliPayInfo
                activity.createAliPayObservable(aliPayInfo) as Observable<Any>
            }
            else -> {
                val apiResponse = response as ApiResponse<AliPayInfo>
                apiResponse.requireSuccess()
                val aliPayInfo = apiResponse.data as AliPayInfo
                activity.createAliPayObservable(aliPayInfo) as Observable<Any>
            }
        }
    }
}
