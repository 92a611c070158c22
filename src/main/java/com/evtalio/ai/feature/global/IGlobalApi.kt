/*
 * Retrofit declaration of the global config request: a GET that returns, as an RxJava Observable,
 * the customer service phone number and QR code.
 */
package com.evtalio.ai.feature.global

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.ApiResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable

@Keep
interface IGlobalApi {
    @GET("/food/view/config/global")
    fun getConfigGlobal(): Observable<ApiResponse<GlobalConfig>>

    @Keep
    data class GlobalConfig(
        val customerServicePhoneNumber: String,
        val customerServiceQrcode: String,
    )
}
