/*
 * Builds the AIAppService client from NetworkApi and the app base URL once, on first access, with
 * synchronized initialization.
 */
package com.evtalio.ai

import api.AIAppService
import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.AppUtil

val appServiceApi: AIAppService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AIAppService::class.java, AppUtil.getBaseUrl())
}
