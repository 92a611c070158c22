/*
 * Builds the settings screen once observeLoadingChange runs. It sets dark status-bar text, the
 * title, a clear-cache row that hands clicks to DispatchLambda, and a vibration-feedback switch.
 * The switch's selected flag starts from UserCache.isShakeEnabled. Each tap flips that flag, saves
 * it under "is_shake_statue" and swaps the on/off drawable.
 */
package com.evtalio.ai.mine

import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.SettingActivityBinding
import com.evtalio.ai.feature.nutrient.view.ball2.DispatchLambda
import app.core2.UserCache
import app.core2.StatusBarUtils

class SettingActivity : BaseActivity<BaseVM, SettingActivityBinding>() {

    /**
     * @describe: 覆写主要是添加动画
     */
    override fun finish() {
        super.finish()
        // An enter animation of 0 means none, so only the slide-down exit plays.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onBackPressed() {
        // Back presses go through finish, so they also get the slide-down exit.
        finish()
    }

    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    override fun observeLoadingChange(bundle: Bundle?) {
        super.observeLoadingChange(bundle)
        // 使状态栏文字变为深色
        StatusBarUtils.setLightStatusBar(this)
        mDatabind.apply {
            titleBar.setTitle("通用设置")
            clearCacheItem.setItem(com.evtalio.ai.R.drawable.setting_clear_cache_icon, "清理缓存", true)
            clearCacheItem.clickNoRepeat {
                DispatchLambda(this@SettingActivity, 12).invoke(it)
            }
            // 处理 shakeItem 点击反馈
            shakeItem.setItem(com.evtalio.ai.R.drawable.setting_shake_icon, "震动反馈", false)
            val rightIcon = shakeItem.rightIcon
            // The selected flag is the only record of the switch state, so the drawable must be
            // set from it here and on every toggle to stay in sync.
            rightIcon.isSelected = UserCache.isShakeEnabled()
            rightIcon.setImageResource(if (rightIcon.isSelected) com.evtalio.ai.R.drawable.app_switch_on_icon else com.evtalio.ai.R.drawable.app_switch_off_icon)
            // 点击切换状态
            rightIcon.clickNoRepeat {
                // Reading the flag inside the click handler means double taps that pass
                // clickNoRepeat still alternate correctly: on, off, on.
                val newState = !rightIcon.isSelected
                rightIcon.isSelected = newState
                // 持久化保存开关状态
                UserCache.putValue("is_shake_statue", newState)
                rightIcon.setImageResource(if (newState) com.evtalio.ai.R.drawable.app_switch_on_icon else com.evtalio.ai.R.drawable.app_switch_off_icon)
            }
        }
    }
}
