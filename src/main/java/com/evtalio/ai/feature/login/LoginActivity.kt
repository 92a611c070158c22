/*
 * Hosts the login screen and links the view model and the embedded login layout to it. The back
 * arrow and the system back key both go to the layout, and a login success closes the screen with
 * a slide-down exit.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ClickUtils

import android.os.Bundle
import android.view.View
import app.core2.AudioConstants
import app.core2.StatusBarUtils
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserLoginActivityBinding
import com.evtalio.ai.base.showToast

class LoginActivity : BaseActivity<LoginVM, UserLoginActivityBinding>() {

    override fun getStatusBarView(): View = mDatabind.root.requireViewById<View>(com.evtalio.ai.R.id.statue_view)

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        mDatabind.apply {
            ivBack.clickNoRepeat { mDatabind.loginLayout.onBackPressed(this@LoginActivity) }
            ClickUtils.expandClickArea(ivBack, AudioConstants.VIEW_EFFECT)
        }
        // Any login-success emission ends the screen; its value is ignored.
        mViewModel.loginSuccessLiveData.observe(this) {
            finish()
        }
        mViewModel.toastLiveData.observe(this) {
            showToast(it.toString())
        }

        // Runs after the observers are registered.
        mDatabind.loginLayout.startLogin(this, mViewModel)
    }

    /**
     * super is not called, so the layout alone decides what back does.
     */
    override fun onBackPressed() {
        mDatabind.loginLayout.onBackPressed(this)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }
}
