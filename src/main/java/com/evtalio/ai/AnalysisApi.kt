/*
 * Declares the Retrofit endpoints of the food-analysis backend. NetworkApi.getApi turns this
 * interface into a client on BusinessHelper's base URL (j kind 8), and ApiProvider.ApiService
 * extends it with two more calls. Every call returns the ApiResponse envelope around its payload,
 * so callers unwrap that rather than getting the bare bean. The calls cover the version check, PDF
 * report analysis, the customized plan's submit, replace, result, save and delete steps, history
 * paging and meal habits.
 */
package com.evtalio.ai

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.data.AnalysisByPdfResponseBean
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.evtalio.ai.data.AnalysisItemAllResultResponseBean
import com.evtalio.ai.data.AnalysisItemResultResponseBean
import com.evtalio.ai.data.AnalysisStatusResponseBean
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.data.CustomizedSubmitResponse
import com.evtalio.ai.data.HealthTagTipListResponse
import com.evtalio.ai.data.ReplaceCustomizedResponse
import com.evtalio.ai.data.RequestIdBody
import com.evtalio.ai.data.RequestPageBody
import com.evtalio.ai.data.SubmitPdfRequestBody
import com.evtalio.ai.data.SubmitPdfResponseBean
import com.evtalio.ai.data.VersionCheckVO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method is a Kotlin suspend function. Paths are relative and resolve against the Retrofit
 * base URL.
 */
interface AnalysisApi {
    @POST("food/view/appVersion/checkVersion")
    suspend fun checkVersion(): ApiResponse<VersionCheckVO>

    @GET("food/view/foodIntellectual/queryAnalysisStatus")
    suspend fun getAnalysisStatus(): ApiResponse<AnalysisStatusResponseBean>

    /**
     * Retrofit leaves a null pdfId out of the query string rather than sending it as an empty
     * value.
     */
    @GET("food/app/foodIntellectual/getAnalysisByPdf")
    suspend fun getAnalysisByPdf(@Query("pdfId") pdfId: String?): ApiResponse<AnalysisByPdfResponseBean>

    @POST("food/app/foodIntellectual/postAnalysisPdf")
    suspend fun postAnalysisPdf(@Body submitPdfRequestBody: SubmitPdfRequestBody): ApiResponse<SubmitPdfResponseBean>

    /**
     * Both values go in the query string. confirmFlag is always sent as its decimal digits, while
     * a null traceId is omitted.
     */
    @GET("food/app/foodIntellectual/saveCustomizedAnalysis")
    suspend fun saveCustomizedAnalysis(@Query("confirmFlag") confirmFlag: Int, @Query("traceId") traceId: String?): ApiResponse<Any>

    @GET("food/view/foodIntellectual/queryHealthTagTipList")
    suspend fun queryHealthTagTipList(): ApiResponse<HealthTagTipListResponse>

    @GET("food/app/foodIntellectual/customizedAnalysisResult")
    suspend fun getCustomizedAnalysisResult(): ApiResponse<CustomizedAnalysisResultBean>

    /**
     * Takes the same body and returns the same response type as replaceCustomizedAll, so only the
     * path tells the two requests apart.
     */
    @POST("food/app/foodIntellectual/replaceCustomized")
    suspend fun replaceCustomized(@Body requestIdBody: RequestIdBody): ApiResponse<ReplaceCustomizedResponse>

    @POST("food/app/foodIntellectual/replaceCustomizedAll")
    suspend fun replaceCustomizedAll(@Body requestIdBody: RequestIdBody): ApiResponse<ReplaceCustomizedResponse>

    @POST("food/app/foodIntellectual/customizedSubmit")
    suspend fun submitCustomized(@Body customizedSubmitRequestBody: CustomizedSubmitRequestBody): ApiResponse<CustomizedSubmitResponse>

    @GET("food/view/foodIntellectual/queryNeverCustomizedStatus")
    suspend fun queryNeverCustomizedStatus(): ApiResponse<Boolean>

    /**
     * Paging goes in the POST body as RequestPageBody rather than in query parameters, and this
     * path uses the food/view prefix.
     */
    @POST("food/view/foodIntellectual/queryRecordHistory")
    suspend fun queryRecordHistory(@Body requestPageBody: RequestPageBody): ApiResponse<AnalysisHistoryRecordResponse>

    /**
     * The payload is a plain String rather than a bean.
     */
    @POST("food/app/foodIntellectual/deleteCustomized")
    suspend fun deleteCustomized(@Body requestIdBody: RequestIdBody): ApiResponse<String>

    /**
     * The two replace-result reads take the same id query but return different beans, so each
     * caller must use the matching method.
     */
    @GET("food/app/foodIntellectual/replaceResult")
    suspend fun getReplaceResult(@Query("id") id: String?): ApiResponse<AnalysisItemResultResponseBean>

    @GET("food/app/foodIntellectual/replaceAllResult")
    suspend fun getReplaceAllResult(@Query("id") id: String?): ApiResponse<AnalysisItemAllResultResponseBean>

    /**
     * Reuses CustomizedSubmitRequestBody, so any field added for submitCustomized is also sent
     * here.
     */
    @POST("food/app/foodIntellectual/updateMealHabit")
    suspend fun updateMealHabit(@Body customizedSubmitRequestBody: CustomizedSubmitRequestBody): ApiResponse<Any>
}
