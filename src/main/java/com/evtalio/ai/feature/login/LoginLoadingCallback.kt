/*
 * Case 0 starts the wechat login on LoginLoadingActivity and passes a case 1 instance as its
 * completion. That instance sets RESULT_OK, closes the one-login auth page and finishes the
 * activity.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import com.geetest.onelogin.OneLoginHelper

/**
 * 微信登录绑定手机号 回调
 */
class LoginLoadingCallback(private val activity: LoginLoadingActivity, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (activity).wechatLoginUsecase
                    .loginByWechat(
                        activity,
                        activity.loginResultLauncher,
                        LoginLoadingCallback(activity, 1)
                    )
            }
            else -> {
                activity.setResult(Activity.RESULT_OK)
                OneLoginHelper.with().dismissAuthActivity()
                activity.finish()
            }
        }
    }
}
