/*
 * Builds the about screen. Three rows open web pages whose relative paths are resolved by AppUtil,
 * and the installed version name is shown. The view model's versionCheckVO LiveData drives the
 * update row. On each emission, the companion helper restyles that row in one of two ways: as a
 * dimmed entry with no click action when the app is current, or as an active entry that hands the
 * VersionCheckVO to VersionUpdateChecker. Closing the screen always goes through finish, which
 * plays a slide-down exit.
 */
package com.evtalio.ai.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.util.AppUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.databinding.AboutActivityBinding
import app.update.VersionUpdateChecker
import com.evtalio.ai.web.CommonWebActivity
import app.core2.StatusBarUtils
import com.blankj.utilcode.util.AppUtils

class AboutActivity : BaseActivity<AboutViewModel, AboutActivityBinding>() {

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)

        mDatabind.titleBar.setTitle("关于知食AI")

        mDatabind.itemUserAgreement.setItem(R.drawable.about_user_agreement_icon,"用户协议",true)
        mDatabind.itemUserAgreement.clickNoRepeat {
            CommonWebActivity.startWebActivity(AppUtil.resolveUrl("/webapp/#/ai-app/agreement/user"))
        }

        mDatabind.itemPrivacyPolicy.setItem(R.drawable.about_privacy_policy_icon, "隐私协议",true)
        mDatabind.itemPrivacyPolicy.clickNoRepeat {
            CommonWebActivity.startWebActivity(AppUtil.resolveUrl("/webapp/#/ai-app/agreement/privacy"))
        }

        mDatabind.itemRecord.setItem(R.drawable.about_record_icon, "备案信息",true)
        mDatabind.itemRecord.clickNoRepeat {
            CommonWebActivity.startWebActivity(AppUtil.resolveUrl("/webapp/#/ai-app/agreement/algorithm"))
        }

        // The raw version name gets a "V" prefix, so "2.3.1" is shown as "V2.3.1".
        mDatabind.tvVersionName.text = "V${AppUtils.getAppVersionName()}"

        // No click action is set on this row here; one is attached only when an emission reports a
        // newer version.
        mDatabind.checkVersion.setItem(R.drawable.about_update_icon,"版本更新",true)

        // Runs on every emission, so the row can switch between its two states while the screen is
        // open.
        mViewModel.versionCheckVO.observe(this) { vo ->
            updateVersionItem(this,vo)
        }

    }

    companion object {

        /**
         * Kept in the companion, so the activity is passed in explicitly to reach its binding.
         */
        private fun updateVersionItem(aboutActivity: AboutActivity, vo: VersionCheckVO) {
            if(vo.isLastVersion){
                aboutActivity.mDatabind.checkVersion.setRightIconView {
                    it.setImageResource(R.drawable.app_arrow_next_unenable_icon)
                }
                // Clearing the listener drops any click handler that an earlier non-latest
                // emission installed.
                aboutActivity.mDatabind.checkVersion.setOnClickListener(null)

                aboutActivity.mDatabind.checkVersion.setRightTextView {
                    it.visibility =View.VISIBLE;
                    it.alpha = 0.5f
                    it.textSize = 14f
                    it.setTextColor(Color.parseColor("#8E5100"));
                    it.text = "当前为最新版本"
                }
            }else{
                aboutActivity.mDatabind.checkVersion.setRightIconView {
                    it.setImageResource(R.drawable.app_arrow_next_icon)
                }

                aboutActivity.mDatabind.checkVersion.setRightTextView {
                    it.visibility =View.VISIBLE;
                    it.setTextColor(Color.parseColor("#8E5100"));
                    it.textSize = 18f
                    it.alpha = 1.0f
                    it.text = "立即更新"
                }
                aboutActivity.mDatabind.checkVersion.setItem(R.drawable.about_update_icon,
                    "版本更新",
                    true)
                // The whole VersionCheckVO is passed on so the checker has the server's version
                // data.
                aboutActivity.mDatabind.checkVersion.clickNoRepeat {
                    VersionUpdateChecker.checkAndShow(vo, null)
                }
            }
        }

    }

    override fun onBackPressed() {
        // Routing back presses to finish makes the custom exit animation apply to the back key as
        // well.
        finish()
    }

    override fun finish() {
        super.finish()
        // An enter animation of 0 means none for the screen underneath; only this screen slides
        // down.
        overridePendingTransition(0, com.zaldalor.businessbase.R.anim.slide_down)
    }

    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }
}
