package com.evtalio.ai.feature.login

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.d_2
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserBindPhoneNumberActivityBinding
import app.core2.AudioConstants
import app.core2.StatusBarUtils

class UserBindPhoneNumberActivity :
    BaseActivity<LoginVM, UserBindPhoneNumberActivityBinding>() {

    override fun finish() {
        super.finish()
        // Goes after super.finish() so the slide-down replaces the default exit animation.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onBackPressed() = mBinding.loginLayout.handleBack(this)

    override fun getStatusBarView(): View = mBinding.statueView

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        val unionId = intent?.getStringExtra("unionId") ?: ""
        val bindToken = intent?.getStringExtra("bindToken") ?: ""
        // Binding needs both extras. If either one is missing, the screen closes before the status
        // bar, click handlers or observers are set up.
        if (unionId.isEmpty() || bindToken.isEmpty()) {
            finish()
            return
        }
        StatusBarUtils.setLightStatusBar(this)

        with(mBinding){
            ivBack.clickNoRepeat {
                finish()
            }
            d_2.d(AudioConstants.PRESS_EFFECT, ivBack)
            // A successful bind closes the screen. No result is passed back.
            mViewModel.loginSuccessLiveData.observe(this@UserBindPhoneNumberActivity) {
                finish()
            }
            mViewModel.toastLiveData.observe(this@UserBindPhoneNumberActivity){
                showToast(it)
            }
            loginLayout.setupLogin(bindToken, unionId, this@UserBindPhoneNumberActivity, mViewModel)
        }

    }
}
