/*
 * Builds UserApiService from NetworkApi and the base URL once, through a synchronized lazy; later
 * calls reuse it.
 */
package com.evtalio.ai.login

import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.AppUtil

fun getUserApiService(): UserApiService {
    return userApiService.value
}

private val userApiService: Lazy<UserApiService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.run {
        getApi(UserApiService::class.java, AppUtil.getBaseUrl())
    }
}
