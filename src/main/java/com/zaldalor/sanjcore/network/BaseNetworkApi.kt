/*
 * Subclasses supply the two builder hooks. Each getApi call builds a new Retrofit on one lazily
 * built OkHttpClient, so every service and base URL shares that client.
 */
package com.zaldalor.sanjcore.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建基类：子类配置 OkHttp（拦截器、缓存、超时）与 Retrofit（转换器），getApi 按 baseUrl 创建接口
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 实现重写父类的setHttpClientBuilder方法，
     * 在这里可以添加拦截器，可以对 OkHttpClient.Builder 做任意操作
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 实现重写父类的setRetrofitBuilder方法，
     * 在这里可以对Retrofit.Builder做任意操作，比如添加GSON解析器，Protocol
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * 配置http，只建一次，所有接口共用连接池与缓存
     */
    private val okHttpClient: OkHttpClient by lazy {
        // Being lazy, the subclass hook runs on the first getApi call, after construction, not
        // during the base class constructor.
        setHttpClientBuilder(OkHttpClient.Builder()).build()
    }
}
