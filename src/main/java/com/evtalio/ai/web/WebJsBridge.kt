/*
 * Exposes native actions to page scripts through the WebJsBridge2 methods and, as a Mapper,
 * handles WeChat pay responses. Each constructor fills host, extra and mode for one role: the
 * activity constructor makes host and extra the same CommonWebActivity with mode 0, while the
 * WxpayInfo constructor keeps the info in extra for apply. Methods that cast extra to
 * CommonWebActivity only work after the activity constructor, and apply casts extra to WxpayInfo,
 * so it needs the other one.
 */
package com.evtalio.ai.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.share.MomentType
import com.zaldalor.businessbase.share.WeChatType
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.login.LoginHelper
import com.zaldalor.businessbase.share.ShareHelper
import com.evtalio.ai.feature.order.WxpayInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import app.core2.ApiUrlUtils
import app.core2.StatusBarUtils
import app.core2.UserCache
import app.functional.Mapper
import app.pay.util.PayUtils
import util.StringUtils
import app.threading.MainThreadPoster
import app.webconfig.WebConfigHolder
import com.blankj.utilcode.util.UriUtils

/**
 * 网页提供给前端的接口
 */
class WebJsBridge : WebJsBridge2, Mapper<Any, Any> {

    /**
     * Picks the apply branch: 1 means host is a CommonWebActivity, and any other value means host
     * is an InternalH5Fragment.
     */
    private val mode: Int
    private val host: Any
    private val extra: Any

    /**
     * Casts host on every access, so it throws ClassCastException when host is an
     * InternalH5Fragment.
     */
    private val activity: CommonWebActivity
        get() = host as CommonWebActivity

    constructor(host: Any, info: WxpayInfo, mode: Int) {
        this.mode = mode
        this.host = host
        this.extra = info
    }

    constructor(commonWebActivity: CommonWebActivity) {
        mode = 0
        extra = commonWebActivity
        host = commonWebActivity
    }

    override fun hideLoading() {
        activity.onBackPressed()
    }

    override fun callJs(arguments: String?) {
    }

    /**
     * style picks the page chrome: 0 shows the title bar and 1 hides it, both with a light status
     * bar; 2 removes the container padding and lays content out fullscreen with dark mode off; 3
     * removes padding and hides the bar with a light status bar. Any other value changes nothing.
     */
    override fun setProgress(style: Int) {
        activity.apply {
            WebConfigHolder.config.g("setTitleBarStyle: $style")
            when (style) {
                0 -> {
                    StatusBarUtils.setLightStatusBar(this)
                    setTitleBarVisible(true)
                }
                1 -> {
                    StatusBarUtils.setLightStatusBar(this)
                    setTitleBarVisible(false)
                }
                2 -> {
                    mDatabind.container.setPadding(0, 0, 0, 0)
                    setTitleBarVisible(false)
                    StatusBarUtils.setMiuiStatusBarDarkMode(this, false)
                    StatusBarUtils.setMeizuStatusBarDarkMode(this, false)
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                3 -> {
                    mDatabind.container.setPadding(0, 0, 0, 0)
                    setTitleBarVisible(false)
                    StatusBarUtils.setLightStatusBar(this)
                }
            }
        }
    }

    /**
     * Expects JSON for BridgePayInfo; a logged-out user is sent to the login page and no payment
     * starts.
     */
    override fun setTitle(arguments: String?) {
        if (!UserCache.isLoggedIn()) {
            LoginHelper.openLoginPage(3, null)
            return
        }
        val webActivity = extra as CommonWebActivity
        // A null arguments string makes Gson return null, so reading info.orderId throws and ends
        // up in the catch together with parse and payment errors, which are shown as a toast and
        // logged.
        try {
            val info = Gson().fromJson(arguments, BridgePayInfo::class.java)
            // 已有订单号则直接支付，否则先创建订单
            if (StringUtils.isNotEmpty(info.orderId)) {
                webActivity.applyPay(info)
                return
            }
            webActivity.createPreOrderAndPay(info)
        } catch (e: Exception) {
            showToast("\u652f\u4ed8\u5931\u8d25")
            WebConfigHolder.config.e(e)
        }
    }

    /**
     * Launches the activity's address picker; extra must be the CommonWebActivity.
     */
    override fun refresh() {
        (extra as CommonWebActivity).selectAddrLauncher.launch(Unit)
    }

    /**
     * Script interface calls arrive off the main thread, so the clipboard write is posted to the
     * main thread.
     */
    override fun openUrl(url: String?) {
        WebConfigHolder.config.g("setClipboardData called: $url")
        MainThreadPoster.postToMainThread {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的 ClipData 对象，包含要复制的数据
            val clip = ClipData.newPlainText("simple text", url)
            // 将 ClipData 对象设置为系统剪贴板的内容
            clipboard.setPrimaryClip(clip)
        }
    }

    override fun close() {
        activity.finish()
    }

    override fun shareImage(
        params: String?,
        channel: String?,
        style: String?,
        media: String?
    ) {
    }

    override fun shareContent(
        params: String?,
        channel: String?,
        style: String?,
        media: String?
    ) {
        activity.mDatabind.titleBar.apply {

        }
    }

    /**
     * Forwards both values to the activity's callJsMethod; no native toast is shown here.
     */
    override fun showToast(args: String, needSid: String?) {
        activity.callJsMethod(args, needSid)
    }

    /**
     * The request runs with an empty result handler, so the page is not told when the user info
     * update finishes.
     */
    override fun reload() {
        val viewModel = activity.mViewModel as CommonWebVM
        viewModel.request(viewModel.updateUserInfo(), {})
    }

    /**
     * Shares a web page, passing the same subtitle, title, link and sid to both the WeChat chat
     * and moments targets before share is called.
     */
    override fun showDialog(
        title: String?,
        subTitle: String?,
        sid: String?,
        shareSrc: String?,
        top_more_params: String?,
        key_value: String?
    ) {
        ShareHelper(activity).apply {
            weChatType = WeChatType.WEB_PAGE
            weChatType?.setWeb(subTitle, title, shareSrc, sid)
            momentType = MomentType.WEB_PAGE
            momentType?.setWeb(subTitle, title, shareSrc, sid)
            if (!top_more_params.isNullOrEmpty()) {
                DataManagementItemParam(top_more_params)
            }
            if (!key_value.isNullOrEmpty()) {
                DataManagementItemParam(key_value)
            }
            share()
        }
    }

    /**
     * A null uri does nothing; otherwise the file is uploaded and the script function named by
     * function is called with the returned value wrapped in single quotes, e.g. x becomes 'x'.
     */
    override fun saveFile(saveUri: Uri?, function: String?) {
        if (saveUri == null) return
        val file = UriUtils.uri2File(saveUri)
        activity.apply {
            (mViewModel as CommonWebVM).uploadImage(file.absolutePath) {
                callJsMethod(function!!, "'$it'")
            }
        }
    }

    /**
     * Only sets a flag on the activity; no navigation happens here.
     */
    override fun goBack() {
        activity.needsReload = true
    }

    /**
     * arguments is ignored; FoodUserHabitActivity is opened through the activity's launcher with
     * extra_finish_when_down set to true.
     */
    override fun loadUrl(arguments: String?) {
        val webActivity = extra as CommonWebActivity
        val launcher = webActivity.foodHabitLauncher
        val intent = Intent(webActivity, FoodUserHabitActivity::class.java)
        intent.putExtra("extra_finish_when_down", true)
        launcher.launch(intent)
    }

    override fun getActivity(): FragmentActivity {
        return activity
    }

    // 微信支付结果回调
    override fun apply(response: Any): Any {
        // errCode 0 opens the pay result screen for the stored order id; any other code opens the
        // order list page. Both branches return true, and they differ only in how the Android
        // context is taken from host.
        when (mode) {
            1 -> {
                // response must be a WeChat SDK BaseResp, otherwise the cast throws.
                val resp = response as BaseResp
                WebConfigHolder.config.g("it: $resp, code: ${resp.errCode}")
                if (resp.errCode == 0) {
                    val orderId = (extra as WxpayInfo).orderId
                    PayUtils.startPayResult(host as CommonWebActivity, orderId)
                } else {
                    WebLauncher.startWebActivity(
                        ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/product/order/list"),
                        false, false, false, null, 116
                    )
                }
                return true
            }
            else -> {
                val resp = response as BaseResp
                WebConfigHolder.config.g("it: $resp, code: ${resp.errCode}")
                if (resp.errCode == 0) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the pay response arrives.
                    val fragmentActivity = (host as InternalH5Fragment).requireActivity()
                    PayUtils.startPayResult(fragmentActivity, (extra as WxpayInfo).orderId)
                } else {
                    WebLauncher.startWebActivity(
                        ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/product/order/list"),
                        false, false, false, null, 116
                    )
                }
                return true
            }
        }
    }
}
