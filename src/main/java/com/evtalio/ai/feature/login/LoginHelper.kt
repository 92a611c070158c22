/*
 * Holds login-wide helpers: the page source that tags login analytics events, layout scaling
 * against a 375 by 812 design, the post-login step and the entry point that opens the loading
 * screen. The class itself is an RxJava Consumer whose kind picks between ignoring the item and
 * passing it, as a Throwable, to the web config. Two shared instances of it are exposed.
 * openLoginPage writes pageSource, and later events read that value until the next open.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder
import app.core2.UserCache
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.datamanager.DataManager
import com.evtalio.ai.feature.main.MainActivity

class LoginHelper(
    private val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            1 -> {

            }

            else -> {
                // Any kind other than 1 casts the item to Throwable, so a non-throwable item
                // throws ClassCastException.
                WebConfigHolder.config.e(t as Throwable)
            }
        }
    }

    companion object {

        public var pageSource: String = ""

        fun getStatusBarHeight(): Int {
            return LoginLoadingActivity.bottomInset
        }

        fun scaleWidth(size: Int): Int {
            // Scales a design width by screenWidth/375. With screenWidth 1080, scaleWidth(20)
            // gives 20 × 2.88 = 57.6, truncated to 57.
            return (size * (LoginLoadingActivity.screenWidth / 375.toFloat())).toInt();
        }

        fun scaleHeight(size: Int): Int {
            // Works the same way against contentHeight/812. With contentHeight 1624, every size is
            // doubled.
            return (size * (LoginLoadingActivity.contentHeight / 812.toFloat())).toInt();
        }


        fun onLoginSuccess(accountInfo: AccountInfo?) {
            // The success event is recorded only for a non-null account.
            if (accountInfo != null) {
                DataManager.addItem(
                    DataManagementItemParam(
                        "LoginPage_LoginSuccessful",
                        pageSource,
                        ""
                    )
                )
            }
            // Only a null account starts MainActivity, at index 0 with CLEAR_TOP.
            if (accountInfo == null) {
                WebConfigHolder.config.info("start MainActivity called!!")
                ActivityUtils.startActivity(Intent(
                    Utils.getApp(),
                    MainActivity::class.java
                ).putExtra(
                    "index",
                    0
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ))
            }
            // The cache is updated in both cases, even with null, and the runnable is posted 100
            // ms later.
            UserCache.setAccountInfo(accountInfo)

            ThreadUtils.runOnUiThreadDelayed(LoginCallbackRunnable(accountInfo, 1), 100L)

        }

        /**
         * 打开登录页面
         * @param source String 页面来源 默认页面（source会被忽略）
         */
        @JvmStatic
        fun openLoginPage(flags: Int = 1, source: String? = "") {
            // Bit 1 of flags blanks the source. The default flags 1, or flags 3, give "", while
            // flags 2 with source "home" gives "home". A null source also gives "".
            pageSource = if (((flags and 1) != 0 || (flags and 1) == 1)) "" else source ?: ""
            val intent = Intent(Utils.getApp(), LoginLoadingActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            ActivityUtils.startActivity(intent)
            // Logged after the start request and tagged with the pageSource just set.
            DataManager.addItem(DataManagementItemParam("LoginPage_Open", pageSource))
        }

        val noOpConsumer: Consumer<Any> = LoginHelper(1)
        val errorLogConsumer: Consumer<Any> = LoginHelper(2)
    }
}
