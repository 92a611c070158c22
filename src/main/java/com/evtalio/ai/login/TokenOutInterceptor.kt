/*
 * Reads each response body that has a content type into a string and parses it as ApiResponse
 * JSON. On code 401 while logged in, it opens MainActivity, clears the account info, closes the
 * other activities 100 ms later and shows a toast. Reading the body consumes it, so a new body is
 * built from the same content and put into the returned response. Parse failures are only logged
 * and the response still passes on. Responses with no body or no content type are returned as
 * received.
 */
package com.evtalio.ai.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.log
import com.evtalio.ai.feature.main.MainActivity
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor: Interceptor {
    private val gsonLazy by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val responseBody = response.body
        if (responseBody?.contentType() != null) {
            val mediaType = responseBody.contentType()
            // string() consumes the stream, so the text is kept to rebuild the body.
            val content = responseBody.string()
            val newResponseBody = ResponseBody.create(mediaType, content)

            try {
                val responseData = gsonLazy.fromJson(content, ApiResponse::class.java)
                if (responseData.code == 401) {
                    if (CacheUtil.isLoggedIn()) {
                        ActivityUtils.startActivity(MainActivity::class.java)
                        CacheUtil.setAccountInfo(null)
                        ThreadUtils.runOnUiThreadDelayed({
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                        }, 100) // 延迟100ms关闭其余页面
                        // An empty msg falls back to the fixed expired-login message.
                        if (responseData.msg.isNotEmpty()) {
                            ToastUtils.showShort(responseData.msg)
                        }else{
                            ToastUtils.showShort("用户信息已过期，请重新登录")
                        }
                    }
                }
            } catch (e: Exception) {
                e.log()
            }
            response = response.newBuilder().body(newResponseBody).build()
        }
        return response
    }


}
