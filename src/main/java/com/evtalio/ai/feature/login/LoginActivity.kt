package com.evtalio.ai.feature.login

import android.os.Bundle
import android.view.View
import app.core2.AudioConstants
import app.core2.StatusBarUtils
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserLoginActivityBinding

class LoginActivity : BaseActivity<LoginVM, UserLoginActivityBinding>() {

    override fun getStatusBarView(): View = binding.statueView

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        binding.apply {
            // The back arrow and system back both go through loginLayout.handleBack.
            ivBack.clickNoRepeat { binding.loginLayout.handleBack(this@LoginActivity) }
            com.blankj.utilcode.util.d_2.d(AudioConstants.VIEW_EFFECT, ivBack)
        }
        viewModel.loginSuccessLiveData.observe(this) {
            finish()
        }
        viewModel.toastLiveData.observe(this) {
            it.showPageStateToast()
        }

        binding.loginLayout.setup(this, viewModel)
    }

    /**
     * super is not called, so back never closes the screen directly. loginLayout decides.
     */
    override fun onBackPressed() {
        binding.loginLayout.handleBack(this)
    }

    /**
     * Every exit, including after a successful login, slides down with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }
}
