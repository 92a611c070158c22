/*
 * Builds and configures the AgentWeb-backed web view for an activity or a fragment and sends
 * script calls into it. createAgentWeb2 must run first, because setupWebView and callJs read the
 * agentWeb it stores: setupWebView returns early and callJs does nothing while agentWeb is null.
 * The callback stored there is what WebPageClient uses to signal dismissal.
 */
package com.evtalio.ai.web

import android.app.Activity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.RomUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.zaldalor.businessbase.widget.title.CommonTitleBar
import com.zaldalor.sanjcore.ext.logI
import app.core2.ApiUrlUtils
import com.blankj.utilcode.util.AppUtils

class WebViewManager(
    val activity: Activity,
    val fragment: Fragment?
) {

    @JvmField var callback: WebTitleListener? = null

    var agentWeb: AgentWeb? = null

    /**
     * Created on first access; activity must be a FragmentActivity, or the cast throws at that
     * point.
     */
    val historyManager = lazy { WebViewHelper(activity as FragmentActivity, fragment).CustomHistoryManager() }

    /**
     * Lazily yields false, so WebPageClient skips the history push.
     */
    val historyEnabled = lazy { false }

    /**
     * Builds a javascript: URL: a null or empty param gives name(), and any other param is
     * inserted as it is, so a string argument must bring its own quotes, e.g. param 'x' gives
     * name('x').
     */
    fun callJs(
        jsMethodName: String,
        jsMethodParam: String?,
        backCallback: WebBackCallback?,
    ) {
        logI("callJs jsMethodName = $jsMethodName jsMethodParam=$jsMethodParam")
        agentWeb?.jsAccessEntrace?.callJs(
            if (jsMethodParam.isNullOrEmpty()) {
                "javascript:$jsMethodName()"
            } else {
                "javascript:$jsMethodName($jsMethodParam)"
            },
            backCallback
        )
    }

    fun createAgentWeb2(
        container: LinearLayoutCompat, url: String,
        background: Int, callback: WebTitleListener?
    ): AgentWeb {
        // Uses the fragment when one was passed; the chain places the view inside container at
        // full size and starts loading url at once, before setupWebView applies its settings.
        val agentWeb = if (fragment != null) {
            AgentWeb.with(fragment)
        } else {
            AgentWeb.with(activity)
        }
            .setAgentWebParent(
                container,
                ViewGroup.LayoutParams(-1, -1)
            )
            .closeIndicator()
            .setWebChromeClient(WebChromeClientImpl(this))
            .setWebViewClient(WebPageClient(this))
            .setWebView(null)//自定义 WebView
            .setPermissionInterceptor(null)//权限拦截
            .setWebLayout(null)//自定义WebLayout
            .setAgentWebUIController(null)//自定义UI
            .interceptUnkownUrl() //拦截找不到相关页面的 Scheme
            .setOpenOtherPageWays(null)//打开其他页面时，弹窗质询用户前往其他应用
            .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())//设置 IAgentWebSettings。
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //使用严格模式
            .createAgentWeb()
            .go(url)
        this.agentWeb = agentWeb
        this.callback = callback
        val childCount = container.childCount
        // Paints every container child except the title bar and Compose views with background; an
        // error on one child is printed and the loop goes on.
        for (index in 0 until childCount) {
            try {
                val child = container.getChildAt(index)
                if (child !is CommonTitleBar && child !is ComposeView) {
                    child.setBackgroundColor(background)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return agentWeb
    }

    fun setupWebView(jsBridge: JsBridge?) {
        val agentWeb = this.agentWeb ?: return

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(agentWeb.webCreator.webView, true)
        val webView = agentWeb.webCreator.webView
        if (AppUtils.isAppDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webView.setBackgroundColor(0) // 设置背景色 透明
        webView.isVerticalScrollBarEnabled = false
        val mWebSettings = webView.settings
        mWebSettings.allowFileAccess = true //设置可以访问文件
        mWebSettings.domStorageEnabled = true //开启DOM存储
        mWebSettings.javaScriptEnabled = true //开启javascript的支持
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Honor ROMs load without cache, and every other ROM uses the default cache mode.
        if ("honor" == RomUtils.getRomInfo().name) {
            mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT
        }
        mWebSettings.mediaPlaybackRequiresUserGesture = false
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.setSupportZoom(true) //设置可以支持缩放
        mWebSettings.builtInZoomControls = true //启用内置缩放
        mWebSettings.displayZoomControls = false
        // Appends the app name and version to the existing user agent, so pages can read them from
        // each request.
        mWebSettings.userAgentString += " AppName/ZhiShiAI AppVersion/${ApiUrlUtils.lazyAppSetting.value}"
        webView.setDownloadListener(WebDownloadListener())
        // Registers jsBridge under the name androidHzSJ, which page scripts use to reach the
        // bridge methods.
        agentWeb.jsInterfaceHolder.addJavaObject("androidHzSJ", jsBridge)
    }
}
