/*
 * Drives the one-tap phone login flow. When loading starts, it builds a row of WeChat and phone
 * login buttons, injects that row into the OneLogin authorization page, styles the page with
 * screen-scaled sizes and requests a token. The token result reaches OneLoginResultListener, which
 * either asks the view model for a one-click login or closes the page and falls back to
 * LoginActivity. Privacy consent is required before WeChat login and, through the SDK's auth
 * listener, before one-tap login; both paths use the shared showPrivacyDialog helper. View model
 * login events and the WeChat auth event are observed through LoginEventObserver, with a distinct
 * index for each source.
 */
package com.evtalio.ai.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.TypefaceCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.OneLoginAuthCallback
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.getEventViewModel
import com.zaldalor.businessbase.third.WXHelper
import com.zaldalor.businessbase.util.AppUtil
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.R
import com.evtalio.ai.databinding.UserLoginLoadingActivityBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

import app.loading.LoadingDialog
import com.evtalio.ai.feature.login.AgreementDialog as LoginAgreePrivacyDialog
import observer.LoginEventObserver
import session.LoginSession

/**
 * @Description 闪验loading页
 */
class LoginLoadingActivity : BaseActivity<LoginViewModel, UserLoginLoadingActivityBinding>() {

    /**
     * Kotlin creates this object on first access, so these dp values are computed once and then
     * kept for the rest of the process.
     */
    private object LoginScreenDimens {
        /**
         * Converts pixels to dp and adds 0.5 before truncating, which rounds to the nearest dp;
         * for example, 1080 px / 2.75 = 392.7, plus 0.5 gives 393.2, which becomes 393.
         */
        val totalRealWidthDp = (ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val totalRealHeightDp = (ScreenUtils.getScreenHeight() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val statusBarDp = (BarUtils.getStatusBarHeight() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        /**
         * Scales a size in proportion to the real screen width; for example, on a 393 dp wide
         * screen scaleWidth(10) = 393 / 375 × 10 = 10.48, which truncates to 10.
         */
        fun scaleWidth(px: Int) = (totalRealWidthDp / 375f * px).toInt()
        /**
         * Scales in proportion to screen height in the same way; for example, with 844 dp of
         * height scaleHeight(130) = 844 / 812 × 130 = 135.1, which becomes 135.
         */
        fun scaleHeight(px: Int) = (totalRealHeightDp / 812f * px).toInt()
    }

    /**
     * Sets up the whole authorization page and all observers in one pass, so everything registered
     * here must be in place before requestToken below is called.
     */
    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        logI("showLoadingToOneLogin show")
        // Create the loading dialog on first use and set its message
        val loadingManager = loadingDialog.value
        // The dialog is created only when an owning activity exists; otherwise it stays null and
        // the tip assignment below is skipped by the safe call.
        if (loadingManager.dialog == null && loadingManager.activity != null) {
            loadingManager.dialog = LoadingDialog(loadingManager.activity!!)
        }
        loadingManager.dialog?.tip = "正在加载"
        val customBtnView: View = getInflater().inflate(
            R.layout.user_other_login_layout,
            null as ViewGroup?
        )
        // Assumes the inflated root is a ViewGroup; any other root type throws ClassCastException
        // here.
        val parentView = customBtnView as ViewGroup
        // Uses match-parent width and wrap-content height.
        val marginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // Example: with 844 dp of height and a 47 dp status bar, the margin is 844 − 94 − 90 − 0 −
        // 90 = 570 dp, which is then converted to pixels.
        val targetMarginTop = LoginScreenDimens.totalRealHeightDp - LoginScreenDimens.statusBarDp * 2 - 90 - 0 - 90
        marginLayoutParams.topMargin = SizeUtils.dp2px(targetMarginTop.toFloat())
        parentView.layoutParams = marginLayoutParams

        // The cast throws if the cached value is not a Boolean.
        val wechatSwitch = CacheUtil.getCache(false, "wechatLoginEnable") as Boolean

        if (wechatSwitch){
            parentView.findViewById<View>(R.id.iv_wexin)!!.visibility = View.VISIBLE
            // WeChat login button
            parentView.findViewById<View>(R.id.iv_wexin)!!.clickNoRepeat {
                // If the privacy box on the OneLogin page is already ticked, the WeChat request is
                // sent at once; otherwise it is sent only after the user agrees in the app's own
                // dialog.
                if (OneLoginHelper.with().isPrivacyChecked){
                    sendWeChatLogin(this, it.context)
                }
                else{
                    showPrivacyDialog {
                        sendWeChatLogin(this, it.context)
                    }
                }
            }
        }
        else {
            parentView.findViewById<View>(R.id.iv_wexin)!!.visibility = View.GONE
        }

        // Phone login button
        parentView.findViewById<View>(R.id.iv_phone)!!.clickNoRepeat {
            // Leaves the one-tap page for the regular phone login screen.
            returnToLoginPage(this)
        }

        // Registers the button row with the SDK under the key "third_login_button"; the custom
        // interface callback is empty, so clicks are handled only by the listeners set above.
        OneLoginHelper.with().addOneLoginRegisterViewConfig(
            "third_login_button",
            AuthRegisterViewConfig.Builder()
                .setView(parentView)
                .setRootViewId(0)
                .setCustomInterface {
                }.build()
        )

        // Because this value is non-null, both agreement URLs below get the noNav=1 query.
        val noNav: Int? = 1
        // The last argument is the style; 0 is normal and 1 is bold, matching the two font files.
        val regularTypeface = TypefaceCompat.createFromResourcesFontFile(
            Utils.getApp(),
            Utils.getApp().resources,
            com.zaldalor.businessbase.R.font.chill_round_fregular, "", 0
        )
        val boldTypeface = TypefaceCompat.createFromResourcesFontFile(
            Utils.getApp(),
            Utils.getApp().resources,
            com.zaldalor.businessbase.R.font.chill_round_fbold, "", 1
        )

        // Builds the page theme and requests the token. Each vertical offset subtracts statusBarDp
        // from a height-scaled value. The auth listener routes consent through generateUiConfig,
        // and the token outcome arrives in OneLoginResultListener.onResult.
        OneLoginHelper.with()
            .requestToken(
                OneLoginThemeConfig.Builder()
                    .setAuthBGImgPath("login_loading_bg")
                    // Status bar custom
                    .setStatusBar(
                        Color.TRANSPARENT,
                        UserInterfaceStyle.UNSPECIFIED, true
                    )

                    //返回键
                    .setAuthNavReturnImgView(
                        "base_common_back",
                        LoginScreenDimens.scaleWidth(10),
                        LoginScreenDimens.scaleHeight(20),
                        false,
                        LoginScreenDimens.scaleWidth(30)
                    )

                    // logo
                    .setLogoImgView("user_login_logo_icon", LoginScreenDimens.scaleWidth(149), LoginScreenDimens.scaleHeight(117),
                        false,
                        LoginScreenDimens.scaleHeight(130) - LoginScreenDimens.statusBarDp + 0,
                        0,
                        0)

                    // Phone number
                    .setNumberView(
                        Color.parseColor("#8E5100"),
                        36,
                        LoginScreenDimens.scaleHeight(332) - LoginScreenDimens.statusBarDp + 0,
                        0,
                        0
                    )
                    .setNumberViewTypeface(boldTypeface) // font bold

                    // Switch account
                    .setSwitchView(
                        "切换其他号码",
                        Color.parseColor("#8E5100"),
                        18,
                        false,
                        LoginScreenDimens.scaleHeight(373) - LoginScreenDimens.statusBarDp + 0,
                        0,
                        0
                    )
                    .setSwitchViewTypeface(regularTypeface)

                    // One-click login button
                    .setLogBtnLayout(
                        "user_login_fast_login_icon",
                        "user_login_fast_login_icon",
                        LoginScreenDimens.scaleWidth(295),
                        LoginScreenDimens.scaleHeight(54),
                        LoginScreenDimens.scaleHeight(429) - LoginScreenDimens.statusBarDp + 0,
                        0,
                        0
                    )
                    .setLogBtnTextView("一键登录",0, 0)

                    // slogan
                    .setSloganView(
                        Color.parseColor("#808E5100"),
                        12,
                        LoginScreenDimens.scaleHeight(487) - LoginScreenDimens.statusBarDp + 0,
                        0,
                        0
                    )
                    .setSloganViewTypeface(regularTypeface)
                    .setPrivacyLayout(
                        LoginScreenDimens.totalRealWidthDp - 40,
                        LoginScreenDimens.totalRealHeightDp - LoginScreenDimens.statusBarDp * 2 - 90 + 0,
                        0,
                        0,
                        true
                    )
                    .setLogBtnLoadingView("正在加载...", 20, 20, 12)
                    .setPrivacyCheckBox("user_agreement_un_select_icon", "user_agreement_select_icon",  false,16,16,2)
                    .setPrivacyClauseView(
                        Color.parseColor("#808E5100"),
                        Color.parseColor("#DB880E"),
                        12
                    )
                    .setPrivacyClauseViewTypeface(regularTypeface, regularTypeface)
                    .setPrivacyClauseTextStrings(
                        "我已阅读并同意",
                        "《服务协议》", AppUtil.resolveUrl( if (noNav != null) "/demoh5/#/ai-app/agreement/user?noNav=1" else "/demoh5/#/ai-app/agreement/user").toString(),
                        "",
                        "和",
                        "《隐私政策》", AppUtil.resolveUrl(if (noNav != null) "/demoh5/#/ai-app/agreement/privacy?noNav=1" else "/demoh5/#/ai-app/agreement/privacy").toString(),
                        "",
                        "和",
                        "",
                        "",
                        ""
                    )
                    .setPrivacyAddFrenchQuotes(true)
                    .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                    .setOneLoginAuthListener { _, it -> generateUiConfig(this, it) }.build(),
                OneLoginResultListener(this)
            )
        // Each LiveData source gets its own LoginEventObserver bound to this activity, with
        // indices 0 to 4 separating the WeChat auth event from the four view model outcomes.
        getEventViewModel().weiXinAuthLoginEvent.observe(this, LoginEventObserver(this, 0))

        // Observe login status
        mViewModel.onLoginSucceed.observe(this, LoginEventObserver(this, 1))

        mViewModel.onLoginFailed.observe(this, LoginEventObserver(this, 2))

        mViewModel.onCompleteInfo.observe(this, LoginEventObserver(this, 3))

        mViewModel.onBindingPhone.observe(this, LoginEventObserver(this, 4))
    }

    /**
     * Clears cached account data, user data and the current session before closing; it calls
     * finish directly rather than the superclass handler.
     */
    override fun onBackPressed() {
        // Clear cache
        CacheUtil.setAccountInfo(null)
        CacheUtil.setUserInfo(null)
        LoginSession.current = null
        finish()
    }

    /**
     * Passing 0, 0 removes the exit transition, which matches the NO_ANIMATION flag used in start.
     */
    override fun finish() {
        super.finish()
        logI("LoginLoadingActivity finish ")
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        logI("LoginLoadingActivity onDestroy ")
    }

    /**
     * Closes the SDK's authorization page before this activity so that neither stays on screen;
     * the JSON error path of the listener calls this.
     */
    fun onGetPhoneNumberFailed() {
        logI("onGetPhoneNumberFailed finish ")
        OneLoginHelper.with().dismissAuthActivity()
        finish()
    }

    companion object {
        /**
         * Builds a WeChat SendAuth request with the userinfo scope and sends it through WXHelper's
         * API.
         */
        private fun sendWeChatLogin(activity: LoginLoadingActivity, context: Context) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_login"
            WXHelper(context).api.sendReq(req)
        }

        /**
         * Starts LoginActivity immediately but hides this activity's loading only 300 ms later on
         * the UI thread. The slide-up transition is applied to whichever activity is on top at
         * that moment.
         */
        private fun returnToLoginPage(activity: LoginLoadingActivity) {
            ThreadUtils.runOnUiThreadDelayed({
                activity.dismissLoading()
            }, 300)
            val intent = Intent(Utils.getApp(), LoginActivity::class.java)
            ActivityUtils.startActivity(intent)
            ActivityUtils.getTopActivity().overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up, 0)
        }

        /**
         * Called by the SDK's auth listener. It reports true to the SDK only after the user
         * agrees; if the dialog is closed without agreeing, no callback is made.
         */
        private fun generateUiConfig(activity: LoginLoadingActivity, callback: OneLoginAuthCallback) {
            showPrivacyDialog {
                callback.onOLAuthCallback(true)
            }
        }

        /**
         * Attaches the dialog to the current top activity rather than to a passed one. If there is
         * no top activity, nothing is shown and onAgree never runs. optInt yields 0 when
         * operatorType is absent.
         */
        private fun showPrivacyDialog(onAgree: () -> Unit) {
            val activity = ActivityUtils.getTopActivity()
            activity?.let {
                val operatorType = OneLoginHelper.with().getCurrentNetworkInfo(it).optInt("operatorType")
                val privacyDialog = LoginAgreePrivacyDialog(it, operatorType)
                privacyDialog.agreeListener = onAgree
                privacyDialog.show()
            }
        }

        /**
         * NEW_TASK is needed because the intent starts from the application context rather than
         * from an activity.
         */
        fun start() {
            val intent = Intent(Utils.getApp(), LoginLoadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * One-click login listener
     */
    class OneLoginResultListener(activity: LoginLoadingActivity) : AbstractOneLoginListener() {
        /**
         * Held weakly, so the listener handed to the SDK does not keep the activity reachable;
         * every use below tolerates a cleared reference.
         */
        val activityRef = WeakReference(activity)

        /**
         * Hides the loading indicator first. A missing status or process_id, token or errorCode
         * makes getInt or getString throw JSONException, which sends the flow to the catch block.
         */
        override fun onResult(result: JSONObject) {
            logI("取号结果为：status=${result.optInt("status")}")
            activityRef.get()?.dismissLoading()
            try {
                val activity = activityRef.get()
                // Example: {"status":200,"process_id":"p","token":"t"} leads to
                // requestOneClickLogin("p","t",""), because optString returns an empty string when
                // authcode is missing.
                if (result.getInt("status") == 200) {
                    val processId = result.getString("process_id")
                    val accessCode = result.getString("token")
                    val data = result.optString("authcode")

                    activity?.apply {
                        val loadingManager = loadingDialog.value
                        if (loadingManager.dialog == null && loadingManager.activity != null) {
                            loadingManager.dialog = LoadingDialog(loadingManager.activity!!)
                        }
                        loadingManager.dialog?.tip = "正在登录"
                        // Call one-click login interface and pass processId and token
                        mViewModel
                            .requestOneClickLogin(processId, accessCode, data)
                    }
                } else {
                    val errorCode = result.getString("errorCode")
                    //状态码 -20301，-20302 表示用户点击返回键关闭了授权页面
                    if (errorCode == "-20301" || errorCode == "-20302") {
                        activity?.apply {
                            logI("onUserCloseAuthPage finish ")
                            OneLoginHelper.with().dismissAuthActivity()
                            finish()
                        }
                        logI("用户点击返回键关闭了授权页面")
                        return
                    }
                    //状态码 -20303 表示用户点击切换账号按钮
                    if (errorCode == "-20303") {
                        logI("用户点击切换账号")
                    }
                    // Every other error code, including -20303, reaches this point and opens the
                    // phone login page.
                    logI("取号失败:$result")
                    activity?.let {
                        returnToLoginPage(activity)
                    }
                }
            } catch (e: JSONException) {
                // Closes both pages if the activity still exists, then opens LoginActivity
                // regardless, since that part does not depend on the weak reference.
                logI("取号失败:${e.message}")
                activityRef.get()?.onGetPhoneNumberFailed()

                val intent = Intent(Utils.getApp(), LoginActivity::class.java)
                ActivityUtils.startActivity(intent)
                ActivityUtils.getTopActivity().overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up, 0)
            }
        }

        override fun onAuthActivityCreate(activity: Activity) {
            logI("onAuthActivityCreate")
            // When the SDK page appears, the loading indicator is hidden; nothing happens if the
            // activity has already been collected.
            val loadingActivity = activityRef.get() ?: return
            loadingActivity.dismissLoading()
        }
    }
}
