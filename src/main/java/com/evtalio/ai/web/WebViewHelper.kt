/*
 * Hosts a web page inside an AgentWeb view in an activity or fragment, and reports page finish,
 * progress and title to one optional listener. createAgentWeb must run first: it stores the
 * AgentWeb instance that configureWebView, callJs and the history manager all read, and each of
 * them does nothing useful while that instance is null. PageWebViewClient turns certain URLs into
 * outside intents or a finish signal. On Honor ROMs, each finished page URL is also recorded in
 * CustomHistoryManager so back navigation can be replayed from its own stack when the WebView's
 * own history can't go back.
 */
package com.evtalio.ai.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RomUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zaldalor.businessbase.util.AppUtil
import com.zaldalor.sanjcore.ext.logI
import java.util.Stack
import com.blankj.utilcode.util.AppUtils

class WebViewHelper(private val activity: FragmentActivity, private val fragment: Fragment?) {
    private var agentWeb: AgentWeb? = null
    /**
     * Created on first use; on Honor devices, PageWebViewClient.onPageFinished fills it with every
     * finished page URL.
     */
    private val mCustomHistory by lazy { CustomHistoryManager() }
    private val isHonor by lazy { RomUtils.getRomInfo().name == "honor" }
    private var pageListener: WebViewListener? = null
    interface WebViewListener {
        fun onFinish()
        fun onProgress()
        fun onTitleReceived(title: String?)
    }

    /**
     * The AgentWeb is scoped to the fragment when one was given, and to the activity otherwise;
     * go(url) starts loading before the instance and listener are stored.
     */
    fun createAgentWeb(group: ViewGroup, url: String, bgColor: Int = Color.parseColor("#FFFEE4"), listener: WebViewListener? = null): AgentWeb {
        val agentWeb = (fragment?.let { AgentWeb.with(it) } ?: AgentWeb.with(activity))
            .setAgentWebParent(group, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(android.graphics.Color.RED, 3)
            .setWebChromeClient(ProgressChromeClient())
            .setWebViewClient(PageWebViewClient())
            .setWebView(null)
            .setPermissionInterceptor(null)
            .setWebLayout(null)
            .setAgentWebUIController(null)
            .interceptUnkownUrl()
            .setOpenOtherPageWays(null)
            .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .go(url)
        this.agentWeb = agentWeb
        pageListener = listener
        // Runs after AgentWeb has added its views to the group, so each of those children gets
        // bgColor; an exception on one child is caught, so the remaining children are still
        // colored.
        for (index in 0 until group.childCount) {
            try {
                group.getChildAt(index).setBackgroundColor(bgColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return agentWeb
    }

    /**
     * Does nothing until createAgentWeb has set agentWeb; the callback, despite its name, only
     * receives the script's result string.
     */
    fun callJs(webView: ValueCallback<String>?, jsMethodName: String, jsMethodParam: String?) {
        logI("callJs jsMethodName = $jsMethodName jsMethodParam=$jsMethodParam")
        // The parameter is pasted in as raw script text, so strings must arrive already quoted:
        // name onResult with param 'ok' gives javascript:onResult('ok'), and a null or empty param
        // gives javascript:onResult().
        agentWeb?.jsAccessEntrace?.callJs(
            if (jsMethodParam.isNullOrEmpty())
                "javascript:${jsMethodName}()"
            else
                "javascript:${jsMethodName}($jsMethodParam)",webView)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(bridge: JsBridge) {
        // Returns silently if createAgentWeb has not been called yet.
        val agentWeb = agentWeb?:return
        // 第三方cookies开启
        CookieManager.getInstance().setAcceptThirdPartyCookies(agentWeb.webCreator.webView, true)
        agentWeb.webCreator.webView.apply {
            if (AppUtils.isAppDebug()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            // 0 is a fully transparent color, so whatever sits behind the WebView shows through
            // until the page paints.
            setBackgroundColor(0)
            setVerticalScrollBarEnabled(false)
        }
        agentWeb.webCreator.webView.settings.apply {
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Honor ROMs load every page without the HTTP cache; all other ROMs use the default
            // cache rules.
            if ("honor".equals(RomUtils.getRomInfo().name)){
                cacheMode = WebSettings.LOAD_NO_CACHE
            }else{
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            setLoadWithOverviewMode(true)
            setSupportZoom(true)
            builtInZoomControls = true
            setDisplayZoomControls(false)
            // Appends the app name and current version to the existing user agent, so the page can
            // detect that it is running inside this app.
            userAgentString += " AppName/ZhiShiAI AppVersion/${AppUtil.versionName}"
        }
        agentWeb.webCreator.webView.setDownloadListener(WebDownloadListener())
        // Exposes the bridge's JavaScript interface methods to page scripts under this global
        // name.
        agentWeb.jsInterfaceHolder.addJavaObject("androidHzSJ", bridge)
    }

    private inner class PageWebViewClient : WebViewClient() {
        /**
         * Returning true means the WebView does not load the URL itself; only URLs that match none
         * of the cases below go to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            logI("shouldOverrideUrlLoading:  ${request.url}")
            val url = request.url.toString()
            val intent: Intent
            // Matches APK links with or without a query string, such as file.apk or file.apk?v=2,
            // and hands them to an outside app as a browsable VIEW intent.
            if (url.endsWith(".apk") || url.contains(".apk?")) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
            } else if (url.startsWith("tel:")) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            } else if (url.contains("slowlife://hwHealthAuth?status=success")) {
                pageListener?.onFinish()
                return true
            } else {
                return super.shouldOverrideUrlLoading(view, request)
            }
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
            return true
        }
        /**
         * 当页面加载完毕时调用此方法
         *
         * @param view：WebView 组件对象，它用于显示网页
         * @param url：当前已加载完毕的网页地址
         */
        override fun onPageFinished(view: WebView, url: String) {
            logI("onPageFinished $url")
            // On the result page, the listener is told the flow is done, and both the history push
            // and the default handling are skipped.
            if (url.contains("assessment.partner-host.example/index.html#/basicsresult")) {
                pageListener?.onFinish()
                return
            }
            if (isHonor) mCustomHistory.push(url)
            super.onPageFinished(view, url)
        }
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            logI("onProgressChanged  $newProgress", "WebChromeClient")
            pageListener?.onProgress()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            pageListener?.onTitleReceived(title)
        }
    }

    @Keep
    inner class CustomHistoryManager {
        //是否使用自定义的h5历史堆栈
        var isUseCustomHistory: Boolean = false
            private set
        private val stack by lazy { Stack<String>() }
        private var lastPushTime: Long = 0

        /**
         * Example: with [A,B,C], pushing B trims to [A,B]; pushing C again leaves it unchanged. A
         * new URL arriving within 600 ms of the previous push replaces the top entry, so a fast
         * redirect counts as a single page.
         */
        fun push(s: String) {
            try {
                if (stack.lastOrNull() != s) {
                    val index = stack.indexOf(s)
                    if (index != -1) {
                        while (stack.size > index + 1) {
                            stack.pop()
                        }
                    } else {
                        if (System.currentTimeMillis() - lastPushTime <= 600) {
                            if (stack.isNotEmpty()) {
                                stack.pop()
                            }
                        }
                        lastPushTime = System.currentTimeMillis()
                        stack.push(s)
                    }
                }
                // Switches to the custom stack only once it holds more than one page while the
                // WebView itself reports it can't go back.
                if (!isUseCustomHistory) {
                    isUseCustomHistory = if (stack.size > 1) {
                        agentWeb?.webCreator?.webView?.canGoBack() != true
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Pops the current page, then pops the previous page and loads it; that page's
         * onPageFinished pushes it back. So [A,B] becomes [A] and shows A, and with one entry or
         * none the listener is told to finish.
         */
        fun goBack() {
            if (stack.size > 1) {
                stack.pop()
                agentWeb?.urlLoader?.loadUrl(stack.pop())
                logI("当前返回走自定义的堆栈系统 $stack")
            } else {
                logI("当前只有一个H5页面关闭 $stack")
                pageListener?.onFinish()
            }
        }
    }
}
