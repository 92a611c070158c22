/*
 * Receives the one-click login SDK's callbacks for the loading screen and routes each result. A
 * successful number lookup starts one-click login, and a close by the user finishes the screen.
 * Any other failure, or a result missing its expected keys, falls back to the phone-number login
 * screen. Screen-side steps go through a weak reference and are skipped once it is cleared. Close
 * and other-number choices are recorded as analytics events tagged with LoginHelper.pageSource.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import android.app.Activity
import android.content.Intent
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.feature.user.PhoneLoginActivity
import com.evtalio.ai.web.WebLauncher
import app.webconfig.WebConfigHolder
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class LoginAuthListener(
    private val activity: LoginLoadingActivity,
    loginActivity: LoginLoadingActivity
) :
     AbstractOneLoginListener() {

    /**
     * Every callback below reaches the screen through this reference, so a null get() silently
     * skips the dismiss, finish and start steps that depend on it.
     */
    private val activityRef = WeakReference(loginActivity)
    override fun onAuthActivityCreate(activity: Activity) {
        "onAuthActivityCreate".logI()
        // Dismisses the loading dialog as soon as the SDK's own auth page exists, so the two are
        // not shown together.
        activityRef.get()?.dismissLoading()
    }

    override fun onPrivacyClick(name: String?, url: String?) {
        WebConfigHolder.config.info("name: $name, url: $url")

        // The final argument depends only on the URL. One containing "lingtuoh5" passes 124, while
        // any other URL, or a null one, passes 108.
        WebLauncher.startWebActivity(url, false, false, false, null, if (url?.contains("lingtuoh5") != true) 108 else 124)
    }

    override fun onResult(jsonObject: JSONObject) {
        "取号结果为：$jsonObject".logI()
        activityRef.get()?.dismissLoading()
        try {
            //如果获取到运营商key，处理符合自己业务的一些逻辑
            if (jsonObject.getInt("status") == 200) {
                // 取号并认证成功。回调处理一键登录。
                val processId = jsonObject.getString("process_id")
                // getString throws JSONException when process_id or token is missing, which sends
                // control to the catch branch. authcode is optional and becomes an empty string
                // through optString.
                val accessCode = jsonObject.getString("token")
                val authCode = jsonObject.optString("authcode")
                activityRef.get()?.let { LoginLoadingActivity.startOneClickLogin(
                    it,
                    processId,
                    accessCode,
                    authCode
                ) }
            } else {
                // A failed result without errorCode also throws JSONException and lands in the
                // catch branch.
                val errorCode = jsonObject.getString("errorCode")

                // These two codes close the auth page and finish the screen. They then return
                // early, so the other-numbers event and the fallback below never run.
                if (errorCode == "-20301" || errorCode == "-20302") {
                    activityRef.get()?.let {
                        "onUserCloseAuthPage finish ".logI()
                        OneLoginHelper.with().dismissAuthActivity()
                        it.finish()
                    }
                    DataManager.addItem(DataManagementItemParam("LoginPage_ClickClose", LoginHelper.pageSource))
                    "用户点击返回键关闭了授权页面".logI()
                    return
                }

                if (errorCode == "-20303") {
                    "用户点击切换账号".logI()
                }
                // Every remaining failure code, -20303 included, is recorded as choosing other
                // numbers and falls back to phone login.
                DataManager.addItem(DataManagementItemParam("LoginPage_ClickOtherNumbers", LoginHelper.pageSource))

                "取号失败:$jsonObject".logI()
                activityRef.get()?.let {

                    // Posted before the new activity starts, so it runs 300 ms after the
                    // phone-login screen is launched.
                    ThreadUtils.runOnUiThreadDelayed(LoginCallbackRunnable(it, 0), 300L)
                    ActivityUtils.startActivity(Intent(
                        Utils.getApp(),
                        PhoneLoginActivity::class.java
                    ))
                    ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                }
            }

        } catch (e: JSONException) {
            "取号失败:$jsonObject".logI()
            // Unlike the else branch, the fallback screen below opens even when the weak reference
            // is already cleared.
            activityRef.get()?.let {
                "onGetPhoneNumberFailed finish ".logI()
                OneLoginHelper.with().dismissAuthActivity()
                it.finish()
            }
            ActivityUtils.startActivity(Intent(
                Utils.getApp(),
                PhoneLoginActivity::class.java
            ))
            ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)

        }

    }
}
