/*
 * Handles the loading screen's login events, and the kind chosen at construction picks how invoke
 * treats its argument. Kinds 0 to 3 react to login outcomes. They dismiss the loading dialog and
 * the SDK auth page, then finish, send a request, or move to another screen. Any other kind treats
 * the argument as a clicked view and starts WeChat login, gated on the privacy checkbox. All
 * branches read or drive state on the owning LoginLoadingActivity.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import android.content.Intent
import android.view.View
import com.geetest.onelogin.OneLoginHelper
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.feature.user.PhoneLoginActivity

class LoginLoadingActions(
    private val activity: LoginLoadingActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            3 -> {
                // Handles an account that must be bound to a phone number. The auth UI is closed
                // first, then the bind screen opens with unionId and bindToken, each defaulting to
                // an empty string when null, and this screen finishes.
                val accountInfo = it as AccountInfo
                activity.dismissLoading()
                OneLoginHelper.with().dismissAuthActivity()
                val unionId = accountInfo.unionId
                val bindToken = accountInfo.wechatLoginBindPhoneNumberToken
                val intent = Intent(
                    activity,
                    UserBindPhoneNumberActivity::class.java
                )
                intent.putExtra("unionId", unionId ?: "")
                intent.putExtra("bindToken", bindToken ?: "")
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_up, 0)
                activity.finish()

            }
            0 -> {
                val code = it as String
                // An empty code is ignored, so no dialog is shown and no request is sent.
                if (code.isNotEmpty()) {
                    activity.loadingDialog.value.show("正在登录")
                    activity.mViewModel.requestWeiXinLogin(code)
                }
            }
            1 -> {
                // The Boolean value is not inspected; any result dismisses everything and finishes
                // the screen.
                it as Boolean
                activity.dismissLoading()
                OneLoginHelper.with().dismissAuthActivity()
                activity.finish()
            }

            2 -> {
                // Falls back to phone login. The auth page is dismissed both before and after that
                // screen is started, and this screen finishes last.
                it as String
                activity.dismissLoading()
                OneLoginHelper.with().dismissAuthActivity()
                ActivityUtils.startActivity(Intent(
                    Utils.getApp(),
                    PhoneLoginActivity::class.java
                ))
                ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                "onGetPhoneNumberFailed finish ".logI()
                OneLoginHelper.with().dismissAuthActivity()
                activity.finish()
            }
            else -> {
                it as View
                DataManager.addItem(DataManagementItemParam("LoginPage_ClickWechatLogin", LoginHelper.pageSource))
                // With the box already checked, WeChat login starts at once. Otherwise the
                // agreement dialog is shown, and its agree listener continues the flow.
                if (OneLoginHelper.with().isPrivacyChecked()) {
                    activity.wechatLoginUsecase.loginByWechat(
                        activity,
                        activity.loginResultLauncher,
                        LoginLoadingCallback(activity, 1)
                    )
                } else {
                    val agreeClickListener = LoginLoadingCallback(activity, 0)
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity != null) {
                        // operatorType is 0 when the network info lacks it. Without a top activity
                        // no dialog is shown, and the click has no further effect.
                        val operatorType = OneLoginHelper.with().getCurrentNetworkInfo(topActivity).optInt("operatorType")
                        val agreementDialog=AgreementDialog(topActivity,operatorType)
                        agreementDialog.agreeListener=agreeClickListener
                        agreementDialog.show()
                    }

                }
            }

        }
    }
}
