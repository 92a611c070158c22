package com.zaldalor.businessbase.network

import app.network2.RetrofitNetworkApi
import com.zaldalor.sanjcore.network.BaseNetworkApi
import okhttp3.Interceptor

/**
 * The app's one network client (cookies, header and token interceptors, timeouts), shared with
 * [RetrofitNetworkApi].
 */
@Suppress("UNCHECKED_CAST")
object NetworkApi {

    val apiLazy: Lazy<BaseNetworkApi>
        get() = RetrofitNetworkApi.sharedLazy as Lazy<BaseNetworkApi>

    val instance: BaseNetworkApi
        get() = apiLazy.value

    val INSTANCE: BaseNetworkApi
        get() = apiLazy.value

    /**
     * Interceptors added here join every client built afterwards.
     */
    val interceptors: Lazy<MutableList<Interceptor>>
        get() = RetrofitNetworkApi.interceptorsLazy as Lazy<MutableList<Interceptor>>
}
