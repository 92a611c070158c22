/*
 * Screen opened with unionId and bindToken extras; if either is missing or empty, it closes at
 * once. Otherwise it sets a light status bar and the back button, then observes three
 * LoginViewModel results before passing the token, id, activity and view model to the login
 * layout. A success closes the screen, a failure shows the message as a toast, and a complete-info
 * event opens CreateProfileActivity and closes this one. Back presses go to the layout rather than
 * the default handler.
 */
package com.evtalio.ai.login

import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserBindPhoneNumberActivityBinding
import android.content.Intent
import app.core2.StatusBarUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.data.bean.AccountInfo
import common.ViewDefaults as ViewEffects
import com.blankj.utilcode.util.ClickUtils

class UserBindPhoneNumberActivity : BaseActivity<LoginViewModel, UserBindPhoneNumberActivityBinding>() {

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)

        // 获取 Intent 中传递过来的数据
        val unionId = intent?.getStringExtra("unionId") ?: ""
        val bindToken = intent?.getStringExtra("bindToken") ?: ""
        // 校验数据是否存在
        if (unionId.isEmpty() || bindToken.isEmpty()) {
            // 如果数据不存在，直接关闭当前 Activity
            finish()
            // Returning here skips all observer and layout setup for a screen that is closing.
            return
        }

        StatusBarUtils.setLightStatusBar(this)
        // 返回栏处理
        mDatabind.backButton.clickNoRepeat {
            onBackPressed()
        }
        // Enlarges the back button's touch area by ViewEffects.backButton.
        ClickUtils.expandClickArea(mDatabind.backButton, ViewEffects.backButton)

        // 监听
        mViewModel.onLoginSucceed.observe(this) { loginSucceed(this@UserBindPhoneNumberActivity,it) }
        mViewModel.onLoginFailed.observe(this) { loginFailed(it) }
        mViewModel.onCompleteInfo.observe(this) { onCompleteInfo(this@UserBindPhoneNumberActivity, it) }

        mDatabind.loginLayout.setup(bindToken, unionId, this, mViewModel)
    }


    /**
     * 状态栏 View
     */
    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    override fun finish() {
        super.finish()
        // Every finish, including the early one, uses the slide-down exit animation.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onBackPressed() {
        // Super isn't called, so the layout alone decides what a back press does.
        mDatabind.loginLayout.onBackPressed(this)
    }

    companion object {
        /**
         * Closes the screen whatever the succeed value is.
         */
        private fun loginSucceed(activity: UserBindPhoneNumberActivity, succeed: Boolean) = activity.finish()

        private fun loginFailed(message: String?) = ToastUtils.showShort(message)

        /** A new user fills in the profile form next. */
        private fun onCompleteInfo(activity: UserBindPhoneNumberActivity, info: AccountInfo) {
            // The profile screen is started before this one finishes.
            activity.startActivity(Intent(activity, CreateProfileActivity::class.java))
            activity.finish()
        }
    }
}
