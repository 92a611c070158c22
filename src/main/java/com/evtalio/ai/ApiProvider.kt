package com.evtalio.ai

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.data.AnalysisRecordResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The older screens' handle on the server's analysis API: the app's AnalysisApi (the one
 * AnalysisApiHolder builds) with the two calls of the older diet analysis page, built once on the
 * app's network client and base URL. apiService(), getApiService() and get() are the names the
 * older callers use for the same instance.
 */
object ApiProvider {

    interface ApiService : AnalysisApi {
        /** The state of the analysis started by submitAnalysisRecord; queryStatus 1 done, -1 failed, else still running. */
        @GET("food/view/foodIntellectual/queryAnalysisRecord")
        suspend fun queryAnalysisRecord(): ApiResponse<AnalysisRecordResponseBean>

        /** Starts the analysis of the user's recent records (empty body). */
        @POST("food/app/foodIntellectual/submitAnalysisRecord")
        suspend fun submitAnalysisRecord(@Body body: Any): ApiResponse<Any>
    }

    private val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(ApiService::class.java, BusinessHelper.getBaseUrl())
    }

    @JvmStatic
    fun apiService(): ApiService = service

    @JvmStatic
    fun getApiService(): ApiService = service

    @JvmStatic
    fun get(): ApiService = service
}

/** The same instance under the name the older customised-recipe view model imports. */
val apiService: ApiProvider.ApiService
    get() = ApiProvider.apiService()
