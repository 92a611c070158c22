/*
 * Exposes native actions to JavaScript running in a WebView. Most @JavascriptInterface methods log
 * their input, wrap the work in a task built with an int code and post it to the main thread
 * through ThreadUtils. jumpToVipCenter, pay and chooseAddress instead hand their task to
 * JumpCheckRunner inside a ChainAsyncJumpChecker. resetUserInfo, setClipboardData, getUserInfo,
 * aiCloseRecord and aiToAppIndex act at once on the calling thread. Replies reach the page through
 * host, which the callback classes holding this interface use to call named JavaScript functions.
 * The mutable state is the user-info debounce stamp and the dietStore slot.
 */
package com.evtalio.ai.web

import android.app.Activity
import android.webkit.JavascriptInterface
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.businessbase.util.BusinessHelper
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.AppContainer
import com.evtalio.ai.diet.CustomeizedRecipesFinishDialog2
import com.evtalio.ai.feature.main.MainNavigator
import jumpcheck.JumpCheckRunner
import app.core2.JsonUtils as JsonHelper
import logging.AppLogger
import org.json.JSONObject
import com.blankj.utilcode.util.ThreadUtils

/**
 * host is the view side that page replies, clipboard writes and the host activity go through.
 */
class CommonAndroidJsInterface(@JvmField val host: WebHost) {

    // 添加一个时间戳变量，用于记录上次回调时间
    @JvmField
    var lastUserInfoChange = 0L

    @JavascriptInterface
    fun showToast(args: String) {
        logI("showToast args = " + args)
        // WebView runs these methods on a background thread, so UI work is posted to the main
        // thread; task types are reused across methods with differing int codes.
        ThreadUtils.runOnUiThread(JsStringTask(args, 3))
    }

    @JavascriptInterface
    fun newCustom(args: String) {
        logI("newCustom args = " + args)
        // JsIntTask gets only a code, so args goes no further than the log; logout and
        // feedbackGenerator work the same way.
        ThreadUtils.runOnUiThread(JsIntTask(0))
    }

    @JavascriptInterface
    fun updateAnalyze(args: String) {
        logI("updateAnalyze args = " + args)
        ThreadUtils.runOnUiThread(JsTask(this, 7))
    }
    @JavascriptInterface
    fun customNeedGuide(args: String) {
        logI("updateAnalyze args = " + args)
        ThreadUtils.runOnUiThread(JsTask(this, 1))
    }

    @JavascriptInterface
    fun userInfoDidChange(str: String?) {
        logI("userInfoDidChange $str")
        // 500ms内只处理第一次回调
        if (System.currentTimeMillis() - lastUserInfoChange > 500) {
            // The stamp moves only on accepted calls. With calls at 0, 300 and 600 ms, the first
            // and third run, since 300 is within 500 of 0 and 600 is not. The first call ever
            // always passes because the field starts at 0.
            lastUserInfoChange = System.currentTimeMillis()
            // 延迟500ms再执行JsTask
            ThreadUtils.runOnUiThreadDelayed(JsTask(this, 8), 500)
        }
    }

    @JavascriptInterface
    fun openCustomResult(args: String) {
        logI("openCustomResult args = " + args)
        ThreadUtils.runOnUiThread(JsTask(this, 2))
    }

    @JavascriptInterface
    fun getAppCache(args: String) {
        logI("getAppCache args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 12))
    }

    @JavascriptInterface
    fun setAppCache(args: String) {
       logI("setAppCache args = " + args)
        ThreadUtils.runOnUiThread(JsStringTask(args, 1))
    }

    @JavascriptInterface
    fun setAiFoodNav(args: String) {
        logI("setAiFoodNav args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 4))
    }

    @JavascriptInterface
    fun setAnalyzeNav(args: String) {
        logI("setAnalyzeNav args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 11))
    }
    @JavascriptInterface
    fun openRecordAiFood(args: String) {
        logI("openRecordAiFood args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 2))
    }

    @JavascriptInterface
    fun openAiFoodProfileEditModal(args: String) {
        logI("openAiFoodProfileEditModal args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 0))
    }

    @JavascriptInterface
    fun eventStatistic(args: String?) {
        logI("eventStatistic $args")
        if (args == null) return
        ThreadUtils.runOnUiThread(JsStringTask(args, 2))
    }

    @JavascriptInterface
    fun jumpToVipCenter(args: String) {
        val task = JsStringTask(args, 5)
        // The task is not posted directly but wrapped in a ChainAsyncJumpChecker and run by
        // JumpCheckRunner, the route pay and chooseAddress also take.
        JumpCheckRunner.execute(ChainAsyncJumpChecker(task, 0))
    }

    @JavascriptInterface
    fun pay(args: String) {
        val task = JsCallTask(this, args, 3)
        JumpCheckRunner.execute(ChainAsyncJumpChecker(task, 0))
    }

    @JavascriptInterface
    fun openWebView(args: String) {
        logI("openWebView args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 6))
    }

    @JavascriptInterface
    fun login(args: String?) {
        logI("login " + args)
        ThreadUtils.runOnUiThread(JsTask(this, 3))
    }

    @JavascriptInterface
    fun logout(args: String) {
        logI("logout args = " + args)
        ThreadUtils.runOnUiThread(JsIntTask(2))
    }

    @JavascriptInterface
    fun resetUserInfo(args: String) {
        logI("resetUserInfo")
        try {
            // Runs on the bridge thread; malformed JSON throws here and ends in the catch.
            val jsonObject = JSONObject(args)
            // optString yields an empty string for a missing key, so an absent field overwrites
            // the stored value with empty text; with no saved account nothing is written.
            val token = jsonObject.optString("token")
            val phoneNumber = jsonObject.optString("phoneNumber")
            val accountInfo = AppSettings.getAccountInfo()
            if (accountInfo != null) {
                accountInfo.phoneNumber = phoneNumber
                accountInfo.token = token
                AppSettings.saveAccountInfo(accountInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, from parsing or saving, clears the stored account.
            AppSettings.saveAccountInfo(null)
        }
    }

    @JavascriptInterface
    fun setWebViewTitleBarStyle(args: Int) {
        logI("setWebViewTitleBarStyle $args ")
        ThreadUtils.runOnUiThread(androidx.camera.video.internal.audio.h(this, args, 3))
    }

    @JavascriptInterface
    fun aiEditFood(args: String) {
        ThreadUtils.runOnUiThread(JsCallTask(this, args, 9))
    }

    @JavascriptInterface
    fun aiReplenish(args: String) {
        ThreadUtils.runOnUiThread(JsCallTask(this, args, 8))
    }

    @JavascriptInterface
    fun aiAddFood(args: String) {
        logI("aiAddFood args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 1))
    }

    @JavascriptInterface
    fun aiAddIngredient(args: String) {
        logI("aiAddIngredient args = " + args)
        ThreadUtils.runOnUiThread(JsTask(this, 0))
    }

    @JavascriptInterface
    fun aiFoodTryAgain(args: String) {
        logI("aiFoodTryAgain args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 7))
    }

    @JavascriptInterface
    fun urlJump(args: String) {
        logI("urlJump args = " + args)
        ThreadUtils.runOnUiThread(JsStringTask(args, 4))
    }

    @JavascriptInterface
    fun choosePhoto(args: String) {
        AppLogger.log("choosePhone called: " + args)
        logI("handleChoiceImage args = " + args)
        // args is only logged; the task gets the method's own name, so choosePhoto and chooseImage
        // share code 13 and differ by that name alone.
        ThreadUtils.runOnUiThread(JsCallTask(this, "choosePhoto", 13))
    }

    @JavascriptInterface
    fun chooseImage(args: String) {
        AppLogger.log("chooseImage called: " + args)
        logI("handleChoiceImage args = " + args)
        ThreadUtils.runOnUiThread(JsCallTask(this, "chooseImage", 13))
    }

    @JavascriptInterface
    fun chooseAddress(args: String) {
        val task = JsTask(this, 4)
        JumpCheckRunner.execute(ChainAsyncJumpChecker(task, 0))
    }

    @JavascriptInterface
    fun setShareConfig(args: String?) {
        logI("setShareConfig $args")
        // A null from the page is dropped before posting, as in eventStatistic and share.
        if (args == null) return
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 5))
    }

    @JavascriptInterface
    fun share(args: String?) {
       logI("args $args")
        if (args == null) return
        ThreadUtils.runOnUiThread(JsCallTask(args, this, 10))
    }

    /**
     * 设置剪贴板内容
     *
     * @param text 要设置到剪贴板的文本内容
     */
    @JavascriptInterface
    fun setClipboardData(text: String) {
        logI("setClipboardData")
        // Not posted: host.copyToClipboard is called on the bridge thread.
        host.copyToClipboard(text)
    }

    @JavascriptInterface
    fun getUserInfo(): String {
        // The page gets this string back synchronously: empty when not logged in, a JSON object
        // otherwise, or "error" when toJson returns null.
        val shouldLogin = AppSettings.isLogin()
        val userInfoJson = if (shouldLogin) {
            // Missing ids, names and phone numbers become empty strings, baseInfoHasFinished is
            // true only if stored as true, and memberType falls back to 0.
            JsonHelper.toJson(
                mapOf(
                    "userId" to (AppSettings.getAccountInfo()?.userId.orEmpty()),
                    "userToken" to AppSettings.getUserToken(),
                    "apkVersion" to BusinessHelper.getApkVersion(),
                    "userName" to (AppSettings.getUserInfo()?.userName.orEmpty()),
                    "phoneNumber" to (AppSettings.getAccountInfo()?.phoneNumber.orEmpty()),
                    "baseInfoHasFinished" to (AppSettings.getUserInfo()?.baseInfoHasFinished == true),
                    "memberType" to ((AppContainer.get().userInfo.value ?: createEmptyUserInfo()).memberType ?: 0)
                )
            ) ?: "error"
        } else {
            ""
        }
        logI("getUserInfo")
        return userInfoJson
    }

    @JavascriptInterface
    fun webviewBack(callbackName: String?) {
        logI("webviewBack $callbackName")
        // The page's callback name, possibly null, goes to a JsTask constructor taking a string
        // instead of a code.
        ThreadUtils.runOnUiThread(JsTask(this, callbackName))
    }

    @JavascriptInterface
    fun closeWindow() {
        logI("closeWindow")
        ThreadUtils.runOnUiThread(JsTask(this, 6))
    }

    @JavascriptInterface
    fun feedbackGenerator(args: String) {
        logI("feedbackGenerator args = " + args)
        ThreadUtils.runOnUiThread(JsIntTask(1))
    }

    @JavascriptInterface
    fun changeAiFoodWallpaper(args: String) {
        logI("changeAiFoodWallpaper args = " + args)
        ThreadUtils.runOnUiThread(JsStringTask(args, 0))
    }

    @JavascriptInterface
    fun aiCloseRecord(args: String) {
        AppLogger.log("aiCloseRecord called with: " + args)
        // setResult must come before finish for RESULT_OK to reach the caller; both are called
        // directly, not posted.
        host.hostActivity().setResult(Activity.RESULT_OK)
        host.hostActivity().finish()
    }

    @JvmField
    var dietStore: CustomeizedRecipesFinishDialog2? = null

    @JavascriptInterface
    fun aiToAppIndex(args: String?) {
        AppLogger.log("aiToAppIndex args: " + args)
        MainNavigator.backToMain()
    }
}
