/*
 * Reads each response body once so it can inspect the JSON envelope, then rebuilds the response
 * with a new body that has the same text and media type. When the envelope code is 401 and a user
 * is logged in, it opens the login page, clears the cached account info and shows the server
 * message, or a fallback message if that is empty. Parse failures are only logged, and the
 * response still goes on with the rebuilt body.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import com.google.gson.Gson
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.sanjcore.ext.log
import app.core2.UserCache
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor : Interceptor {

    /**
     * Gson is created on first use and then reused for every later response this interceptor
     * handles.
     */
    val gsonLazy = lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var response = chain.proceed(originRequest)

        response.body?.let {
            if (it.contentType() == null) { // 如果没有Content-Type，无法处理body数据，直接返回
                return@let
            }
            val mediaType = it.contentType()
            // string() consumes the body stream, so the original body cannot be read again; that
            // is why a new body is built from the same text and swapped in below.
            val responseBodyString = it.string()
            val newBody = responseBodyString.toResponseBody(mediaType)
            try {
                val respBean = gsonLazy.value.fromJson(responseBodyString, ApiResponse::class.java)

                if (respBean.code == 401) { // token过期了
                    // Only acts while a user is logged in, so a 401 seen when no one is logged in
                    // passes through with no login page or toast.
                    if (UserCache.isLoggedIn()) {
                        LoginHelper.openLoginPage(3, null)
                        UserCache.setAccountInfo(null)
                        ThreadUtils.runOnUiThreadDelayed(androidx.camera.core.processing.i(3), 100L)
                        if (respBean.msg.isNotEmpty()) {
                            ToastUtils.showShort(respBean.msg)
                        } else {
                            ToastUtils.showShort("用户信息已过期，请重新登录")
                        }
                    }
                }
            } catch (e: Exception) {
                e.log()
            }
            response = response.newBuilder()
                .body(newBody)
                .build()
        }
        return response
    }
}
