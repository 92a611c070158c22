/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods, which WebView
 * calls on its own background bridge thread rather than the main thread. Most methods therefore
 * log their argument and move to the main thread. From there they post an EventBus event, call
 * activityHost, or run BridgeActionRunnable2, BridgeActionRunnable or BridgeTaskRunnable with an
 * integer code. getUserInfo, resetUserInfo, aiCloseRecord and aiToAppIndex instead do their work
 * on the calling thread. User data is read and written through UserCache. The only timing state
 * kept here is the userInfoDidChange debounce timestamp.
 */
package com.evtalio.ai.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.diet.CustomizedRecipesSimpleDialog
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.main.MainActivity
import app.core2.ApiUrlUtils
import app.core2.JsonUtils
import app.core2.UserCache
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.threading.MainThreadPoster
import app.webconfig.WebConfigHolder
import wxpay.WxPayClient
import com.blankj.utilcode.util.ThreadUtils

/**
 * activityHost supplies the Activity used for back, finish, result and the nested runOnUiThread
 * calls, and also receives the setTitle and refresh calls.
 */
open class JsBridge(@JvmField val activityHost: WebJsBridge2, val webViewHost: WxPayClient) {
    /**
     * Epoch milliseconds of the last accepted userInfoDidChange call. Starting at 0 lets the first
     * call through.
     */
    var lastUserInfoChangeTime: Long = 0
    @JvmField var dietManager: CustomizedRecipesSimpleDialog? = null

    /**退出登录*/
    @JavascriptInterface
    fun logout(args: String) {
       logI("logout args = $args")
        ThreadUtils.runOnUiThread(Runnable {
            // accountInfo is cleared before the Logout event is posted, so subscribers that read
            // UserCache already see the logged-out state.
            UserCache.accountInfo = null
            EventBus.getDefault().post(UserLoginEvent(LoginStatus.Logout))
        })
    }

    //打开登录页面
    @JavascriptInterface
    fun login(message: String?) {
       logI("login $message")
        ThreadUtils.runOnUiThread {
            LoginHelper.openLoginPage()
        }
    }

    @JavascriptInterface
    fun setWebViewTitleBarStyle(isShow: Int) {
       logI("setWebViewTitleBarStyle $isShow ")
        ThreadUtils.runOnUiThread {
            // Only 0 produces WebViewTitleStyleEvent(false); values such as 1, 2 or -1 all produce
            // true.
            EventBus.getDefault().post(if (isShow==0) WebViewTitleStyleEvent(false) else WebViewTitleStyleEvent(true))
        }
    }

    @JavascriptInterface
    fun webviewBack(message: String?) {
       logI("webviewBack $message")
        ThreadUtils.runOnUiThread {
            activityHost.getActivity().onBackPressed()
        }
    }

    @JavascriptInterface
    fun userInfoDidChange(args: String?) {
       logI("userInfoDidChange $args")
        // 500ms内只处理一次
        if (System.currentTimeMillis() - lastUserInfoChangeTime > 500) {
            lastUserInfoChangeTime = System.currentTimeMillis()
            // Each accepted call posts its event 500 ms later on the main thread, so the example
            // above posts at t=500 and t=1200.
            ThreadUtils.runOnUiThreadDelayed({
                EventBus.getDefault().post(UserInfoChangeEvent())
            }, 500L)
        }
    }


    @JavascriptInterface
    fun eventStatistic(args: String?) {
       logI("eventStatistic $args")
        // A null argument returns early and no EventData is posted. Any non-null string, even an
        // empty one, is forwarded without parsing.
        if (args == null) {
            return
        }
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(EventData(EventData.EVENT_EVENT_STATISTIC, args))
        }
    }

    @JavascriptInterface
    fun setShareConfig(args: String?) {
       logI("setShareConfig $args")
        if (args == null) {
            return
        }
        ThreadUtils.runOnUiThread {
            // Activity.runOnUiThread runs its action immediately when already on the UI thread, so
            // this nesting adds no second delay.
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable2(args, this, 10).run()
            }
        }
    }

    @JavascriptInterface
    fun share(args: String?) {
       logI("args $args")
        if (args == null) {
            return
        }
        ThreadUtils.runOnUiThread {
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable2(args, this, 5).run()
            }
        }
    }

    // 打开内部webview
    @JavascriptInterface
    fun openWebView(args: String) {
       logI("openWebView args = $args")
        ThreadUtils.runOnUiThread {
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable2(args, this, 4).run()
            }
        }
    }


    @JavascriptInterface
    fun feedbackGenerator(args: String) {
       logI("feedbackGenerator args = $args")
        ThreadUtils.runOnUiThread {

        }
    }

    // 更新分析结果数据
    @JavascriptInterface
    fun updateAnalyze(args: String) {
       logI("updateAnalyze args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(UpdateAnalyzeEvent())
        }
    }

    // 自定义方案
    @JavascriptInterface
    fun customNeedGuide(args: String) {
       logI("updateAnalyze args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(CustomResultEvent())
        }
    }

    // 返回用户信息json，未登录时返回空串
    @JavascriptInterface
    fun getUserInfo(): String {
        // Stays empty when no user is logged in, and that empty string is what the page receives
        // in the logged-out case.
        var result = ""
        if (UserCache.isLoggedIn()) {
            val map = LinkedHashMap<String, Any?>()
            map["userId"] = UserCache.accountInfo?.userId ?: ""
            map["userToken"] = UserCache.getToken()
            map["apkVersion"] = ApiUrlUtils.curApkEnvVersion
            map["userName"] = UserCache.userInfo?.userName ?: ""
            map["phoneNumber"] = UserCache.accountInfo?.phoneNumber ?: ""
            map["baseInfoHasFinished"] = UserCache.userInfo?.baseInfoHasFinished ?: false
            // These three fields come from the app view model's user LiveData. When it holds no
            // value, createEmptyUserInfo supplies one, and null fields fall back to 0 or an empty
            // string.
            map["memberType"] =
                (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).memberType ?: 0
            map["avatar"] =
                (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).avatar ?: ""
            map["promoteRoleFlag"] =
                (AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).promoteRoleFlag ?: 0
            // The LinkedHashMap keeps its keys in insertion order. The literal string error is
            // returned when JsonUtils.toJson yields null.
            result = JsonUtils.toJson(map) ?: "error"
        }
        logI("getUserInfo $result")
        return result
    }

    @JavascriptInterface
    open fun showToast(args: String) {
       logI("showToast args = $args")
        ThreadUtils.runOnUiThread {
            com.blankj.utilcode.util.ToastUtils.showShort(args)
        }
    }

    @JavascriptInterface
    fun urlJump(args: String) {
       logI("urlJump args = $args")
        ThreadUtils.runOnUiThread {
            UrlHandlerUtils.handleUrl(args)
        }
    }

    @JavascriptInterface
    fun setClipboardData(data: String) {
       logI("setClipboardData")
        // The runnable is passed straight to runOnUiThread instead of inside a lambda; the effect
        // is the same.
        ThreadUtils.runOnUiThread(BridgeActionRunnable2(data, this, 13))
    }

    @JavascriptInterface
    fun getAppCache(args: String) {
       logI("getAppCache args = $args")
        ThreadUtils.runOnUiThread {
            BridgeActionRunnable2(args, this, 11).run()
        }
    }

    @JavascriptInterface
    fun setAppCache(args: String) {
       logI("setAppCache args = $args")
        ThreadUtils.runOnUiThread {
            // Unlike getAppCache, this uses BridgeTaskRunnable, which receives only the args and
            // code, not this bridge.
            BridgeTaskRunnable(args, 1).run()
        }
    }

    @JavascriptInterface
    fun setAnalyzeNav(args: String) {
       logI("setAnalyzeNav args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(AutoUpdateAnalyzeEvent())
        }
    }

    @JavascriptInterface
    fun setAiFoodNav(args: String) {
       logI("setAiFoodNav args = $args")
        ThreadUtils.runOnUiThread {

        }
    }

    /**
     * 编辑菜品
     */
    @JavascriptInterface
    fun aiEditFood(args: String) {
        ThreadUtils.runOnUiThread {
            // The args string is ignored. BridgeActionRunnable gets only this bridge and code 0,
            // the same call aiReplenish makes for a logged-in user.
            BridgeActionRunnable(this, 0).run()
        }
    }

    @JavascriptInterface
    fun aiCloseRecord(param: String) {
        WebConfigHolder.config.info("aiCloseRecord called with: $param")
        val host = activityHost
        // Runs on the calling thread without switching threads. The result is set before finish,
        // so an activity that started this one for a result receives RESULT_OK.
        host.getActivity().setResult(Activity.RESULT_OK)
        host.getActivity().finish()
    }

    @JavascriptInterface
    fun aiToAppIndex(args: String?) {
        WebConfigHolder.config.info("aiToAppIndex args: $args")
        val intent = Intent(com.blankj.utilcode.util.Utils.getApp(), MainActivity::class.java)
        intent.putExtra("index", 0)
        // If a MainActivity already exists in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it when this intent with index 0 reaches it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
    }

    @JavascriptInterface
    fun openRecordAiFood(args: String) {
       logI("openRecordAiFood args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(UpdateAnalyzeEvent())
        }
    }

    @JavascriptInterface
    fun newCustom(args: String) {
       logI("newCustom args = $args")
        ThreadUtils.runOnUiThread(androidx.camera.core.processing.i(8))
    }

    @JavascriptInterface
    fun aiFoodTryAgain(args: String) {
       logI("aiFoodTryAgain args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(RecordAgainEvent())
        }
    }

    @JavascriptInterface
    fun openCustomResult(args: String) {
       logI("openCustomResult args = $args")
        ThreadUtils.runOnUiThread {
            EventBus.getDefault().post(CustomResultEvent())
        }
    }

    @JavascriptInterface
    fun openAiFoodProfileEditModal(args: String) {
       logI("openAiFoodProfileEditModal args = $args")
        ThreadUtils.runOnUiThread {
            BridgeActionRunnable2(args, this, 12).run()
        }
    }

    @JavascriptInterface
    fun aiAddFood(args: String) {
       logI("aiAddFood args = $args")

        ThreadUtils.runOnUiThread {
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable2(args, this, 0).run()
            }
        }
    }

    @JavascriptInterface
    fun aiAddIngredient(args: String) {
       logI("aiAddIngredient args = $args")
        ThreadUtils.runOnUiThread {
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable(this, 6).run()
            }
        }
    }

    @JavascriptInterface
    fun aiReplenish(args: String) {
        ThreadUtils.runOnUiThread {
            // The login check runs on the main thread. A logged-out user is sent to the login page
            // instead of running the action.
            if (UserCache.isLoggedIn()) {
                BridgeActionRunnable(this, 0).run()
            } else {
                LoginHelper.openLoginPage()
            }
        }
    }

    /**
     * 去升级 /会员卡
     */
    @JavascriptInterface
    fun jumpToVipCenter(message: String) {
        MainThreadPoster.postToMainThread {
            com.blankj.utilcode.util.ToastUtils.showShort("正在开发中，请耐心等待")
        }
    }

    @JavascriptInterface
    fun pay(message: String) {
        MainThreadPoster.postToMainThread {
            activityHost.getActivity().runOnUiThread {
                try {
                    activityHost.setTitle(message)
                } catch (e: Exception) {
                    Log.e("CWebActivity", e.stackTraceToString())
                    com.blankj.utilcode.util.ToastUtils.showShort("支付信息解析失败!")
                }
            }

        }
    }

    @JavascriptInterface
    fun choosePhoto(message: String) {
        WebConfigHolder.config.info("choosePhone called: $message")
       logI("handleChoiceImage args = $message")
        ThreadUtils.runOnUiThread {
            BridgeActionRunnable2(message, this, 9).run()
        }
    }

    @JavascriptInterface
    fun chooseImage(message: String) {
        WebConfigHolder.config.info("chooseImage called: $message")
       logI("handleChoiceImage args = $message")
        ThreadUtils.runOnUiThread {
            // Shares its handling with choosePhoto; both pass the raw message with the same code.
            BridgeActionRunnable2(message, this, 9).run()
        }
    }

    @JavascriptInterface
    @Deprecated("")
    fun changeAiFoodWallpaper(message: String) {
       logI("changeAiFoodWallpaper args = $message")
        ThreadUtils.runOnUiThread {

        }
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun withdrawToWechat(args: String) {
        MainThreadPoster.postToMainThread {
            activityHost.getActivity().runOnUiThread {
                BridgeActionRunnable2(args, this, 8).run()
            }
        }
    }


    @JavascriptInterface
    fun resetUserInfo(args: String) {
       logI("resetUserInfo args = $args")
        try {
            val json = JSONObject(args)
            // optString returns an empty string for a missing key, so an absent token or
            // phoneNumber overwrites the stored value with empty text.
            val token = json.optString("token")
            val phoneNumber = json.optString("phoneNumber")
            val info = UserCache.accountInfo
            // With no cached account, the parsed values are dropped and nothing is stored.
            if (info != null) {
                info.phoneNumber = phoneNumber
                info.token = token
                UserCache.accountInfo = info
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A JSONException from malformed input, or any other failure in the block, clears the
            // cached account info instead of keeping the old one.
            UserCache.accountInfo = null
        }
    }


    @JavascriptInterface
    fun chooseAddress(args: String) {
        MainThreadPoster.postToMainThread {
            activityHost.getActivity().runOnUiThread {
                // The args string is ignored; only activityHost.refresh is called.
                activityHost.refresh()
            }
        }
    }

    @JavascriptInterface
    fun closeWindow() {
        logI("closeWindow")
        ThreadUtils.runOnUiThread {
            // Finishes without setting a result, unlike aiCloseRecord.
            activityHost.getActivity().finish()
        }
    }
}
