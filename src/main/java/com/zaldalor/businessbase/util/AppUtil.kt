package com.zaldalor.businessbase.util

import app.core2.ApiUrlUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Server addresses and the app version, as the older pages name them.
 */
object AppUtil {

    val versionName: String
        get() = AppUtils.getAppVersionName()

    fun getBaseUrl(): String = ApiUrlUtils.getBaseUrl()

    /**
     * A full http(s) URL is kept; a path is joined to the base URL.
     */
    fun resolveUrl(url: String): String = ApiUrlUtils.buildUrl(url)
}
