package com.evtalio.ai.login

import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.UserBindPhoneNumberActivityBinding
import ui.ScreenStyle
import ui.ViewEffects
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
            // Returns so no views or observers are set up on a finishing screen.
            return
        }

        ScreenStyle.apply(this)
        // 返回栏处理
        mDatabind.ivBack.clickNoRepeat {
            onBackPressed()
        }
        ClickUtils.expandClickArea(mDatabind.ivBack, ViewEffects.backButton)

        // 监听
        mViewModel.onLoginSucceed.observe(this) { loginSucceed(this@UserBindPhoneNumberActivity,it) }
        mViewModel.onLoginFailed.observe(this) { loginFailed(it) }
        mViewModel.onCompleteInfo.observe(this) { onCompleteInfo(this@UserBindPhoneNumberActivity, it) }

        mDatabind.bindPhoneView.setup(bindToken, unionId, this, viewModel)
    }


    /**
     * 状态栏 View
     */
    override fun statusBarView(): View {
        return mDatabind.statueView
    }

    override fun finish() {
        super.finish()
        // Plays the slide_down exit animation when closing.
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * super is not called, so back only does what handleBack does.
     */
    override fun onBackPressed() {
        mDatabind.bindPhoneView.handleBack(this)
    }

    companion object
}
