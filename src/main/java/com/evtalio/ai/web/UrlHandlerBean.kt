/*
 * Reads flags and a target URL from a Uri's query string. Each flag is true only when its
 * parameter equals "1", and any other value or a missing parameter counts as false.
 */
package com.evtalio.ai.web

import android.net.Uri
import androidx.annotation.Keep
import java.net.URLDecoder

@Keep
data class UrlHandlerBean(private val data: Uri) {
    fun getQueryParameter(key: String): String? {
        return data.getQueryParameter(key)
    }

    /**
     * This is the raw parameter value, or null when it is absent.
     */
    val type get() = getQueryParameter("type")

    fun noTitle(): Boolean {
        return getQueryParameter("noTitle") == "1"
    }

    fun noTitleBar(): Boolean {
        return getQueryParameter("hiddenNav") == "1"
    }

    /**
     * 填写信息页面是否需要finish
     */
    val isInfoNeedFinish: Boolean
        get() {
            return getQueryParameter("baseInfoNeedFinish") == "1"
        }

    /**
     * 是否需要登录
     */
    val isNeedLogin: Boolean
        get() {
            return getQueryParameter("needLogin") == "1"
        }

    val webViewUrl: String?
        get() {
            val url = getQueryParameter("url")
            // A missing or empty url gives null. Otherwise the value is decoded a second time,
            // after Uri's own decoding, so %253A arrives here as %3A and leaves as ':'. A decoding
            // failure also yields null.
            return if (url == null || url.isEmpty()) {
                null
            } else try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    companion object
}
