/*
 * Builds the user-center screen by giving each row of the bound layout an icon, a label and a
 * click handler. Rows open the profile screen, the settings or about screen with a slide-up
 * animation, or a web page for account and feedback after a login check. The logout text shows
 * only while CacheUtil reports a login. Its visibility is recomputed each time the shared
 * loginEvent fires. Logout goes through MineViewModel, and its callback leaves for the main
 * screen, clears the cached account and then sends the home refresh message.
 */
package com.evtalio.ai.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.base.getEventViewModel
import com.zaldalor.businessbase.util.AppUtil
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.MineFragmentBinding
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.login.UserInfoActivity
import com.evtalio.ai.feature.main.MainNavigator
import com.evtalio.ai.web.CommonWebActivity

/**
 * 用户中心页
 */
class MineFragment : BaseFragment<MineViewModel, MineFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            itemUserInfo.apply {
                setItem(R.drawable.mine_user_info_icon, "个人档案", true)
                clickNoRepeat {
                    // Unlike the account and feedback rows, this row opens without calling
                    // checkLogin.
                    UserInfoActivity.Launcher.launch()
                }
            }
            itemAccount.apply {
                setItem(R.drawable.mine_account_icon, "账号安全", true)
                clickNoRepeat {
                    // When no one is logged in, checkLogin opens the login page and returns false,
                    // so the web page is skipped.
                    if (checkLogin()){
                        CommonWebActivity.startWebActivity(AppUtil.resolveUrl("/lingtuoh5/#/ai-app/user/account"))
                    }
                }
            }
            itemSetting.apply {
                setItem(R.drawable.mine_setting_icon, "通用设置", true)
                clickNoRepeat {
                    Intent(Utils.getApp(), SettingActivity::class.java).run {
                        ActivityUtils.startActivity(this)
                        // Sets slide_up as the enter animation and 0, meaning no animation, for
                        // the exit of this transition.
                        ActivityUtils.getTopActivity().overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up,0)
                    }
                }
            }
            itemAbout.apply {
                setItem(R.drawable.mine_about_icon, "关于知食AI", true)
                clickNoRepeat {
                    Intent(activity, AboutActivity::class.java).run{
                        ActivityUtils.startActivity(this)
                        ActivityUtils.getTopActivity().overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up,0)
                    }
                }
            }
            itemFeedback.apply {
                setItem(R.drawable.mine_feedback_icon, "问题反馈", true)
                clickNoRepeat {
                    if (checkLogin()){
                        CommonWebActivity.startWebActivity(AppUtil.resolveUrl("/lingtuoh5/#/ai-app/feed-back"))
                    }
                }
            }

            tvLogout.apply {
                clickNoRepeat {
                    // This block runs only from the callback that MineViewModel.logout passes as
                    // its success handler.
                    mViewModel.logout {
                        MainNavigator.backToMain()
                        CacheUtil.setAccountInfo(null)
                        // The refresh is posted on the UI thread 100 ms later, after the cached
                        // account has already been set to null.
                        ThreadUtils.runOnUiThreadDelayed({
                            MessageHandler.send(MessageHandler.REFRESH_HOME_MSG)
                        }, 100)
                    }
                }
                // Sets the visibility once at creation, and the loginEvent observer below updates
                // it afterwards.
                visibility = if (CacheUtil.isLoggedIn()) View.VISIBLE else View.GONE
            }
        }
        // Ignores the event payload and reads CacheUtil again, so the logout text always follows
        // the cached login state.
        getEventViewModel().loginEvent.observe(this) {
            mDatabind.tvLogout.visibility =
                if (CacheUtil.isLoggedIn()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns true only for a logged-in user, and otherwise opens the login page and returns false
     * so the caller skips its action.
     */
    private fun checkLogin(): Boolean {
        if (CacheUtil.isLoggedIn()) {
            return true
        } else {
            LoginHelper.openLoginPage()
        }
        return false
    }

    /**
     * 状态栏留白视图
     */
    override val statusBarPaddingView: View?
        get() = mDatabind.contentView
}
