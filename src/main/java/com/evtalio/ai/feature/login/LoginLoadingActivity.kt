/*
 * Sets up and launches a one-click phone-number login page. When a loading change is observed, it
 * prepares the loading dialog and inflates an alternative-login layout with an optional WeChat
 * button. It then registers that layout with OneLoginHelper, builds a theme whose vertical offsets
 * subtract the status bar and navigation bar heights, and requests a token. Results return through
 * LoginAuthListener and LoginLoadingCallbacks. Live data from the view model and EventVM is routed
 * to LoginLoadingActions instances that differ only by an integer action code.
 */
package com.evtalio.ai.feature.login

import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.zaldalor.businessbase.base.eventVM
import com.zaldalor.sanjcore.ext.getInflater
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.R
import com.evtalio.ai.databinding.UserLoginLoadingActivityBinding
import app.core2.ApiUrlUtils
import app.core2.UserCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.loading.LoadingDialog
import app.task.dispatch.TaskHandler

/**
 * Hilt generates the Hilt_LoginLoadingActivity base, which supplies the view model and binding
 * types and performs field injection.
 */
@AndroidEntryPoint
class LoginLoadingActivity : Hilt_LoginLoadingActivity<LoginVM, UserLoginLoadingActivityBinding>() {
    /**
     * Display sizes are read from system resources once on first access and cached for the
     * process, so later rotation or display changes are not reflected.
     */
    companion object{

        // 屏幕宽度（dp）
        val screenWidth: Int by lazy {
            // Converts pixels to dp by dividing by density and truncating, e.g. 1080 px at density
            // 3.0 gives 360.
            val metrics = Resources.getSystem().displayMetrics
            (metrics.widthPixels / metrics.density).toInt()
        }
        /**
         * Full display height in dp, e.g. 2400 px at density 3.0 gives 800.
         */
        val contentHeight: Int by lazy {
            val metrics = Resources.getSystem().displayMetrics
            (metrics.heightPixels / metrics.density).toInt()
        }
        val bottomInset: Int by lazy {
            val resources = Resources.getSystem()
            // Looks up the platform dimen by name; getIdentifier returns 0 when it is absent,
            // which makes the inset 0, e.g. 144 px at density 3.0 gives 48 dp.
            val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resId > 0) (resources.getDimensionPixelSize(resId) / resources.displayMetrics.density).toInt() else 0
        }
        fun startOneClickLogin(
            activity: LoginLoadingActivity, token: String, operatorInfo: String, innerOperatorType: String
        ) {
            // The dialog is shown before the request so progress is visible while the view model
            // performs the login call.
            activity.loadingDialog.value.show("正在登录")
            val vm = activity.mViewModel
            vm.requestOneClickLogin(token, operatorInfo, innerOperatorType)
        }

    }
    @Inject
    lateinit var wechatLoginUsecase: TaskHandler

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; LoginLoadingCallbacks receives the results.
     */
    val loginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginLoadingCallbacks(this))

    override fun finish() {
        super.finish()
        "LoginLoadingActivity finish ".logI()
        // Passing 0 for both animations removes the exit transition; it is called right after
        // finish so that it takes effect.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Leaving with back clears the cached account and user before finishing;
        // super.onBackPressed is not called.
        UserCache.setAccountInfo(null)
        UserCache.setUserInfo(null)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        "LoginLoadingActivity onDestroy ".logI()
    }

    override fun observeLoadingChange(msg: Bundle?) {
        super.observeLoadingChange(msg)
        "showLoadingToOneLogin show".logI()
        // The dialog is built lazily, only when the holder still has an activity, and its tip is
        // then overwritten by the line below.
        val loading=loadingDialog.value
        if (loading.dialog == null) {
            val activity = loading.activity
            if (activity != null) {
                loading.dialog = LoadingDialog(activity).also { it.tip = "数据加载中..." }
            }
        }
        loading.dialog?.let { dialog ->
            dialog.tip = "正在加载"
        }
        // Converts the navigation bar height to dp and rounds it, with a minimum of 1 whenever a
        // bar exists, e.g. 126 px at density 2.75 gives 45.8, rounded to 46; a zero height means
        // no bar.
        val navigationBarHeight = BarUtils.getNavBarHeight().toDouble()
        var height: Int
        height = if (navigationBarHeight == 0.0) {
            0
        } else {
            // 动态检测导航栏高度时，获取可用数值
            Math.max(
                Math.round(navigationBarHeight / Resources.getSystem().displayMetrics.density)
                    .toInt(), 1
            )
        }

        val otherLayout = this.getInflater().inflate(R.layout.user_other_login_layout, null) as ViewGroup
        val layoutParamss = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Uses the same offset rule as the theme below: the scaled design position 677, minus the
        // status bar and navigation bar, converted from dp to pixels.
        val topMargin =
            SizeUtils.dp2px((LoginHelper.scaleHeight(677) - LoginHelper.getStatusBarHeight() - height).toFloat())
        layoutParamss.topMargin = topMargin
        otherLayout.layoutParams = layoutParamss
        val wexinBtn = otherLayout.findViewById<View>(R.id.iv_wexin)!!
        // The WeChat entry is shown only when the cached flag is true; a missing value defaults to
        // false.
        val wechatLoginEnable = UserCache.getValueOrDefault(false, "wechatLoginEnable") as Boolean
        if (wechatLoginEnable){
            wexinBtn.visibility = View.VISIBLE
            wexinBtn.apply {
                val layoutParams: ViewGroup.LayoutParams = wexinBtn.layoutParams
                // 宽度
                layoutParams.width = SizeUtils.dp2px(LoginHelper.scaleWidth(275).toFloat())
                // 高度
                layoutParams.height = SizeUtils.dp2px(LoginHelper.scaleHeight(48).toFloat())
                // Action code 4 marks the WeChat button click; clickNoRepeat filters repeated
                // taps.
                clickNoRepeat(action = LoginLoadingActions(this@LoginLoadingActivity, 4))
            }
        }else {
            wexinBtn.visibility = View.GONE
        }
        // The custom layout is registered under this key before requestToken is called below, so
        // the auth page built from the request can include it.
        OneLoginHelper.with().addOneLoginRegisterViewConfig(
            "third_login_button",
            AuthRegisterViewConfig.Builder().setView(otherLayout).setRootViewId(0).setCustomInterface { }.build()
        )

        val helper = OneLoginHelper.with()
        // 有导航栏时使用另一张背景图
        val bgImgPath = if (height <= 0) "bg_onekey_login" else "bg_onekey_login_has_nav"
        // Both fonts are loaded from resources; the last argument is the style, 0 here and 1 for
        // the medium face.
        val normalTypeface = TypefaceCompat.createFromResourcesFontFile(
            Utils.getApp(), Utils.getApp().resources, com.zaldalor.businessbase.R.font.source_han_sans_cn_normal, "", 0
        )
        val mediumTypeface = TypefaceCompat.createFromResourcesFontFile(
            Utils.getApp(), Utils.getApp().resources, com.zaldalor.businessbase.R.font.source_han_sans_cn_medium, "", 1
        )
        // Each top offset is a scaled design coordinate minus the status bar height and the
        // navigation bar height. The privacy area spans the screen width in dp minus 40. The same
        // callback class used by the launcher handles auth events.
        val config = OneLoginThemeConfig.Builder().setAuthBGImgPath(bgImgPath)
            .setStatusBar(0, UserInterfaceStyle.UNSPECIFIED, true)
            .setAuthNavReturnImgView(
                "ic_login_close", 48, 34, false, LoginHelper.scaleWidth(307), LoginHelper.scaleHeight(0)
            )
            .setLogoImgView(
                "user_login_logo_icon", LoginHelper.scaleWidth(149), LoginHelper.scaleHeight(117), true,
                LoginHelper.scaleHeight(130) - LoginHelper.getStatusBarHeight() - height, 0, 0
            )
            .setNumberView(
                Color.parseColor("#1E1E1E"), 20,
                LoginHelper.scaleHeight(541) - LoginHelper.getStatusBarHeight() - height, 0, 0
            )
            .setNumberViewTypeface(mediumTypeface)
            .setSwitchView(
                "其他号码登录", Color.parseColor("#1E1E1E"), 14, false,
                LoginHelper.scaleHeight(595) - LoginHelper.getStatusBarHeight() - height, 0, 0
            ).setSwitchViewTypeface(mediumTypeface)
            .setLogBtnLayout(
                "user_login_fast_login_icon", "user_login_fast_login_icon", LoginHelper.scaleWidth(275),
                LoginHelper.scaleHeight(48), LoginHelper.scaleHeight(619) - LoginHelper.getStatusBarHeight() - height, 0, 0
            ).setLogBtnTextView("本机一键登录", 0, 0)
            .setSloganView(
                Color.parseColor("#B5B5B5"), 12,
                LoginHelper.scaleHeight(568) - LoginHelper.getStatusBarHeight() - height, 0, 0
            )
            .setSloganViewTypeface(normalTypeface)
            .setPrivacyLayout(
                screenWidth - 40, LoginHelper.scaleHeight(746) - LoginHelper.getStatusBarHeight() - height, 0, 0, false
            )
            .setLogBtnLoadingView("正在加载...", 20, 20, 12)
            .setPrivacyCheckBox("ic_login_agree_unsel", "ic_login_agree_sel", false, 12, 12, 2)
            .setPrivacyClauseView(Color.parseColor("#7C7C7C"), Color.parseColor("#1E1E1E"), 12)
            .setNavigationBar(-1, UserInterfaceStyle.LIGHT, false).setPrivacyClauseViewTypeface(normalTypeface, normalTypeface)
            .setPrivacyClauseTextStrings(
                "我已阅读并同意",
                "《服务协议》", ApiUrlUtils.buildUrl("/demoh5/#/food-app/agreement/user"), "", "和",
                "《隐私政策》", ApiUrlUtils.buildUrl("/demoh5/#/food-app/agreement/privacy"), "",
                "和", "", "", ""
            ).setPrivacyAddFrenchQuotes(true)
            .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
            .setOneLoginAuthListener(LoginLoadingCallbacks(this)).build()
        // LoginAuthListener receives the token result and gets this activity twice, once in each
        // parameter.
        helper.requestToken(config, LoginAuthListener(this, this))
        // Observers are attached after the token request starts, and each uses its own action
        // code.
        // The WeChat auth code: EventVM's String live data.
        (eventVM().lazyFourth.value as UnPeekLiveData<String>).observe(this, Observer(LoginLoadingActions(this, 0)))
        // Action codes 1, 2 and 3 route login success, toast text and generic events; codes 0 and
        // 4 are used for the WeChat auth code and the WeChat button.
        mViewModel.loginSuccessLiveData.observe(this, Observer(LoginLoadingActions(this, 1)))
        mViewModel.toastLiveData.observe(this, Observer(LoginLoadingActions(this, 2)))
        mViewModel.eventLiveData.observe(this, Observer(LoginLoadingActions(this, 3)))
    }

}
