/*
 * Returns a UserApiService from the lazily created network API, bound to the business base URL.
 */
package com.evtalio.ai.feature.login

import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.BusinessHelper

object UserApiServiceFactory : Function0<UserApiService> {
    override fun invoke(): UserApiService =
        NetworkApi.apiLazy.value
            .getApi(UserApiService::class.java, BusinessHelper.getBaseUrl())
}
