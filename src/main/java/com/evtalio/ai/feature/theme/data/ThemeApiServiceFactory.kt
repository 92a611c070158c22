/*
 * Creates ThemeApiService from the shared NetworkApi and the base host, exposing this stateless
 * factory as one shared instance.
 */
package com.evtalio.ai.feature.theme.data

import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.BusinessHelper
import com.zaldalor.sanjcore.network.BaseNetworkApi

class ThemeApiServiceFactory : () -> ThemeApiService {
    override fun invoke(): ThemeApiService {
        val factory: BaseNetworkApi = NetworkApi.instance
        // Read on each call, so later calls use the current host.
        val baseHost = BusinessHelper.getBaseHost()
        return factory.getApi(ThemeApiService::class.java, baseHost)
    }

    companion object {
        val instance = ThemeApiServiceFactory()
    }
}
