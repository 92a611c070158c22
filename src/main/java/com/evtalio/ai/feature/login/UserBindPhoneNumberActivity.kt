/*
 * Runs the phone-binding step for an account whose union id and bind token arrive as intent
 * extras. The binding UI and back handling are handed to loginLayout. The view model's
 * login-success signal closes the screen, and its toast signal is shown as text.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ClickUtils

import android.os.Bundle
import android.view.View

import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserBindPhoneNumberActivityBinding
import app.core2.AudioConstants
import app.core2.StatusBarUtils
import com.evtalio.ai.base.showToast

class UserBindPhoneNumberActivity :
    BaseActivity<LoginVM, UserBindPhoneNumberActivityBinding>() {

    override fun finish() {
        super.finish()
        // The slide-down exit animation is applied after super.finish, so every way out of the
        // screen uses it.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onBackPressed() = mDatabind.loginLayout.onBackPressed(this)

    override fun getStatusBarView(): View = mDatabind.statueView

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        // Both extras are required. If either is missing or empty, the screen closes before any
        // views or observers are set up.
        val unionId = intent?.getStringExtra("unionId") ?: ""
        val bindToken = intent?.getStringExtra("bindToken") ?: ""
        if (unionId.isEmpty() || bindToken.isEmpty()) {
            finish()
            return
        }
        StatusBarUtils.setLightStatusBar(this)

        with(mDatabind){
            backButton.clickNoRepeat {
                finish()
            }
            ClickUtils.expandClickArea(backButton, AudioConstants.PRESS_EFFECT)
            mViewModel.loginSuccessLiveData.observe(this@UserBindPhoneNumberActivity) {
                finish()
            }
            mViewModel.toastLiveData.observe(this@UserBindPhoneNumberActivity){
                showToast(it.toString())
            }
            // Runs last, after both observers are attached. It passes the tokens, this activity as
            // host and the shared view model to the layout.
            loginLayout.startBindPhone(bindToken, unionId, this@UserBindPhoneNumberActivity, mViewModel)
        }

    }
}
