/*
 * Hosts the login screen. On setup it sets a light status bar, wires the back arrow with a widened
 * touch area and passes the view model to the login layout. The login success, login failure and
 * complete-info events each get their own LoginObserver, told apart by index. Back presses go to
 * the layout instead of the default handling, and finishing plays a slide-down exit animation.
 */
package com.evtalio.ai.login

import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserLoginActivityBinding
import app.core2.StatusBarUtils
import common.ViewDefaults
import observer.LoginObserver
import com.blankj.utilcode.util.ClickUtils

class LoginActivity : BaseActivity<LoginViewModel, UserLoginActivityBinding>() {

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)

        mDatabind.ivBack.clickNoRepeat { onBackPressed() }
        ClickUtils.expandClickArea(mDatabind.ivBack, ViewDefaults.backButton)

        // the index selects which login event the observer handles
        mViewModel.onLoginSucceed.observe(this, LoginObserver(this, 0))
        mViewModel.onLoginFailed.observe(this, LoginObserver(this, 1))

        mDatabind.loginLayout.setup(this, mViewModel)

        mViewModel.onCompleteInfo.observe(this, LoginObserver(this, 2))
    }

    companion object{
        const val DEFAULT_STATE = 0
    }

    override fun getStatusBarView(): View {
        // requireViewById throws if no view has this id, rather than returning null.
        return mDatabind.root.requireViewById(com.evtalio.ai.R.id.statue_view)
    }

    override fun onBackPressed() {
        mDatabind.loginLayout.onBackPressed(this)
    }


    override fun finish() {
        super.finish()
        this.overridePendingTransition(0, com.zaldalor.businessbase.R.anim.slide_down)
    }
}
