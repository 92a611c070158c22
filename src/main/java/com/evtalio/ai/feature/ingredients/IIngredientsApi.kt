/*
 * Declares the Retrofit endpoints for this feature: one posts an ingredient image as contentImage
 * and returns a queryId plus an h5Url, and the other fetches an analysis record by id. Both emit
 * through RxJava Observables wrapped in ApiResponse.
 */
package com.evtalio.ai.feature.ingredients

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query as QUERY
import io.reactivex.rxjava3.core.Observable

interface IIngredientsApi {
    @POST("/food/app/foodIntellectual/submitIngredient")
    fun submit(
        @Body req: SubmitReq,
    ): Observable<ApiResponse<SubmitResp>>

    @GET("/food/app/foodIntellectual/queryIngredientRecord")
    fun queryIngredientRecord(
        @QUERY("id") id: String,
    ): Observable<ApiResponse<QueryResult>>

    @Keep
    data class SubmitReq(val contentImage: String)

    @Keep
    data class SubmitResp(
        val queryId: String,
        val h5Url: String,
    )

    @Keep
    data class QueryResult(
        val analysisFinish: Int,
    ) {
        // Only analysisFinish 1 counts as success and only -1 as failure, so any other value such
        // as 0 leaves both flags false.
        val success: Boolean
            get() = analysisFinish == 1

        val fail: Boolean
            get() = analysisFinish == -1
    }
}
