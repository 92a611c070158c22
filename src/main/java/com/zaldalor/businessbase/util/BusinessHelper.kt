package com.zaldalor.businessbase.util

import app.core2.ApiUrlUtils
import com.blankj.utilcode.util.AppUtils
import com.evtalio.ai.AppVmHolder

/**
 * Server addresses, page URLs and the app version used by the business pages.
 */
object BusinessHelper {

    fun getBaseUrl(): String = ApiUrlUtils.getBaseUrl()

    fun baseUrl(): String = ApiUrlUtils.getBaseUrl()

    fun getBaseHost(): String = ApiUrlUtils.getBaseUrl()

    /**
     * Names the server environment, so values stored per environment stay apart.
     */
    fun getSceneCode(): String = ApiUrlUtils.getBaseUrl()

    /**
     * A full http(s) URL is kept; a path is joined to the base URL.
     */
    fun buildUrl(url: String): String = ApiUrlUtils.buildUrl(url)

    fun buildH5Url(path: String): String = ApiUrlUtils.buildUrl(path)

    fun getH5Url(path: String): String = ApiUrlUtils.buildUrl(path)

    fun getApkVersion(): String = AppUtils.getAppVersionName()

    /**
     * Loads the signed-in user's info again.
     */
    fun refresh() {
        AppVmHolder.getAppVm().queryUserInfo()
    }
}
