/*
 * Routes a URL string to an action. URLs outside the two agreed prefixes open in the generic
 * CommonWebActivity. Inside them, UrlHandlerBean extracts a type: webview opens an in-app page,
 * miniProgram launches a WeChat mini program, and any other type goes to the interceptor loop.
 * urlInterceptors is one shared, lazily built list.
 */
package com.evtalio.ai.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.zaldalor.businessbase.R
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.login.UserInfoActivity
import com.evtalio.ai.feature.main.UrlInterceptor
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.core2.UserCache

object UrlHandlerUtils {

    /**
     * Created on first access with one UrlInterceptor. Because the list is mutable, entries added
     * later also take part in the loop in handleUrl.
     */
    val urlInterceptors: MutableList<UrlInterceptor> by lazy { mutableListOf(UrlInterceptor()) }

    fun handleUrl(urlStr: String?) {
        if (urlStr.isNullOrEmpty()) return
        logI("UrlHandlerUtils handle urlStr = $urlStr")
        val uri = Uri.parse(urlStr)
        val uriString = uri.toString()
        val scheme = uri.scheme
        logI("UrlHandlerUtils handle scheme = $scheme")
        // A string with no scheme, such as a bare path, is dropped here before any routing.
        if (scheme.isNullOrEmpty()) return
        if (!uriString.startsWith("https://www.webapp.example/aiapp") && !uriString.startsWith("https://www.webapp.example/app")) {
            logI("UrlHandlerUtils handle 不属于约定协议 直接打开通用h5")
            CommonWebActivity.startWebActivity(uriString)
            return
        }
        //1.协议解析
        val urlBean = UrlHandlerBean(uri)
        val type = urlBean.type
        logI("UrlHandlerUtils handle type = $type ")
        if (type.isNullOrEmpty()) return
        if (type == "webview" || type == "miniProgram") {
            when (type) {
                "webview", "miniProgram" -> {
                    val url = urlBean.webViewUrl
                    if (url.isNullOrEmpty()) return
                    logI("UrlHandlerUtils handle url = $url")
                    if (type == "webview") {
                        // noTitle and noTitleBar come from the parsed bean and are passed to the
                        // web activity unchanged.
                        CommonWebActivity.startWebActivity(url, noTitle = urlBean.noTitle(), noTitleBar = urlBean.noTitleBar())
                    } else {
                        val application: Application = com.blankj.utilcode.util.Utils.getApp()
                        if (url.isNotEmpty()) {
                            val wxApi: Lazy<IWXAPI> = lazy { WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID") }
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_MINI_PROGRAM_ID"
                            req.path = url
                            req.miniprogramType = 0
                            // The url becomes the mini program page path. The lazy API object is
                            // only created when value is read on this line.
                            wxApi.value.sendReq(req)
                        }
                    }
                }
            }
        } else {
            //2.拦截
            var has = false
            for (interceptor in urlInterceptors) {
                // The outcome depends only on type, so every list entry gives the same result. The
                // loop stops at the first true, and an empty list leaves has false.
                has = when (type) {
                    "setUserInfo" -> {
                        // 跳转到用户信息页面
                        if (UserCache.isLoggedIn()) {
                            com.blankj.utilcode.util.ActivityUtils.startActivity(
                                Intent(com.blankj.utilcode.util.Utils.getApp(), UserInfoActivity::class.java)
                            )
                            // Sets slide_up as the enter animation, with no exit animation, on
                            // whichever activity is on top after the start call.
                            com.blankj.utilcode.util.ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                        } else {
                            LoginHelper.openLoginPage()
                        }
                        true
                    }
                    "foodRecognition" -> {
                        // foodRecognition counts as handled without starting anything.
                        true
                    }
                    else -> false
                }
                if (has) {
                    break
                }
            }
           logI("type = $type 是否被拦截处理 = $has")
        }
    }
}
