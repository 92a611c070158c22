package com.zaldalor.businessbase

import app.api.UploadApi
import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.BusinessHelper

/**
 * The upload and statistics API (upload credentials, event push, share URLs), created once on
 * first use against the current base URL.
 */
object DataUploadApiHolder {

    val dataUploadApi: Lazy<UploadApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.instance.getApi(UploadApi::class.java, BusinessHelper.getBaseUrl())
    }

    val api: UploadApi
        get() = dataUploadApi.value
}

val dataUploadApi: UploadApi
    get() = DataUploadApiHolder.dataUploadApi.value
