/*
 * Retrofit endpoints for chat: both POST a request body and emit an ApiResponse through an
 * Observable.
 */
package com.evtalio.ai.feature.chat

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable

interface IChatApi {

    @POST("/food/app/ai/queryHistory")
    fun history(@Body req: HistoryReq): Observable<ApiResponse<History>>

    /**
     * The request identifies the analysis to save only by its traceId.
     */
    @POST("/food/app/ai/saveMealAnalysis")
    fun saveMealAnalysis(@Body req: SaveMealAnalysisReq): Observable<ApiResponse<Boolean>>

    @Keep
    data class SaveMealAnalysisReq(
        val traceId: String
    )

}
