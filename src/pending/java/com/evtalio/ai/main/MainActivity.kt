/*
 * Hosts the bottom tab bar and swaps one fragment per tab inside a single container. selectTab
 * does the switch: it marks tab views selected, caps the outgoing fragment at STARTED and hides
 * it, then shows or creates the target at RESUMED. Fragments are tagged by index so later switches
 * and recreation reuse them. The start tab comes from saved state, then the launch intent's
 * "index" extra, then DEFAULT_TAB, and currentTab is saved again on save. The activity also
 * registers a URL interceptor for its lifetime, reacts to update and customized-popup LiveData,
 * routes new intents to a tab or deep link, and closes only on two back presses within two
 * seconds.
 */
package com.evtalio.ai.main

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.appViewModel
import com.evtalio.ai.data.ViewCustomizedPopupResponse
import com.evtalio.ai.databinding.MainActivityBinding
import com.evtalio.ai.diet.CustomizedPopupDialog
import com.evtalio.ai.diet.CustomizedRecipesResultActivity
import com.evtalio.ai.diet.DietFragment
import com.evtalio.ai.home.HomeFragment
import com.evtalio.ai.login.LoginLoadingActivity
import com.evtalio.ai.login.UserInfoActivity
import com.evtalio.ai.mine.MineFragment
import com.evtalio.ai.update.UpdateManager
import com.evtalio.ai.web.UrlHandlerBean
import com.evtalio.ai.web.UrlHandlerUtils
import interceptor.UrlInterceptor
import org.json.JSONObject
import app.core2.StatusBarUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {

    /**
     * Lazy, so mDatabind is first read on first use, after binding exists. Keys are 0, 1 and 3,
     * and no tab view exists for any other key. Each icon gets its selector drawable here.
     */
    private val tabArray = lazy {
        SparseArray<ViewGroup>().apply {
            put(0, mDatabind.tabHome.also { v ->
                v.binding.ivIcon.setImageResource(R.drawable.main_home_tab_sel)
            })
            put(1, mDatabind.tabAnalyse.also { v ->
                v.binding.ivIcon.setImageResource(R.drawable.main_analyse_tab_sel)
            })
            put(3, mDatabind.tabMine.also { v ->
                v.binding.ivIcon.setImageResource(R.drawable.main_tab_mine_sel)
            })
        }
    }
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * A single instance, so onDestroy removes the same object it added.
     */
    private val urlHandler = UrlHandler()

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)

        // 读取上次选中的Tab，若无记录则默认选中首页
        val lastTabIndex = savedInstanceState?.getInt("current_fragment", DEFAULT_TAB)
            ?: intent?.getIntExtra("index", DEFAULT_TAB) ?: DEFAULT_TAB
        // Each tab's key is captured in its click handler and passed to selectTab.
        tabArray.value.forEach { key, value ->
            value.clickNoRepeat {
                selectTab(key)
            }
        }
        // Saved state wins over the intent, so after recreation the last shown tab returns even if
        // the intent asked for another.
        selectTab(lastTabIndex)
        // The agreement check waits 1000 ms after posting to the root view.
        mDatabind.root.postDelayed({
            checkFirstOpenAppShowAgreement()
        }, 1000)

        // Paired with the removal in onDestroy; without it the shared interceptor list would keep
        // a reference to this activity's handler.
        UrlHandlerUtils.interceptors.add(urlHandler)

        mViewModel.versionCheckVO.observe(this) { vo ->
            if (vo.update) {
                UpdateManager.checkUpdate(vo, null)
            }
        }

        mViewModel.customizedPopup.observe(this) { response ->
            showCustomizedPopup(this, response)
        }

        // 快速登录回调，创建后未被使用
        val fastLoginCallback: (String) -> Unit = { mViewModel.fastLogin(it) }
    }


    /**
     * -1 means nothing is selected yet, so the first selectTab never returns early and finds no
     * previous tab view or fragment.
     */
    private var currentTab: Int = -1

    private fun selectTab(index: Int) {
        if (currentTab == index) {
            return
        }
        
        // The mine tab requires login. When logged out, the login screen is opened and currentTab
        // is left unchanged, so the previous tab stays shown.
        if (index == 3) {
            if (!CacheUtil.instance.isLoggedIn()) {
                LoginLoadingActivity.start()
                return
            }
        }

        // The container and each direct child are toggled, so child selectors such as the icon
        // switch together.
        tabArray.value[currentTab]?.run {
            isSelected = false
            for (i in 0..<childCount) {
                getChildAt(i).isSelected = false
            }
        }

        tabArray.value[index]?.run {
            isSelected = true
            for (i in 0..<childCount) {
                getChildAt(i).isSelected = true
            }
        }

        // Tags follow "slowing_main_fragment_<index>" (index 1 gives "slowing_main_fragment_1"),
        // which lets fragments restored by the FragmentManager be found instead of duplicated.
        try {
            val ft = supportFragmentManager.beginTransaction()
            var fragment = supportFragmentManager.findFragmentByTag("slowing_main_fragment_$index")
            val currentFragment =
                supportFragmentManager.findFragmentByTag("slowing_main_fragment_${currentTab}")
            currentFragment?.run {
                // Capping at STARTED pauses the hidden fragment while it stays attached, so only
                // the visible fragment is RESUMED.
                ft.setMaxLifecycle(this, Lifecycle.State.STARTED)
                ft.hide(this)
            }
            if (null == fragment) {
                // Index 0 is home, 1 is diet, and any other index falls to mine.
                fragment = when (index) {
                    0 -> HomeFragment()
                    1 -> DietFragment()
                    else -> MineFragment()
                }
                ft.add(R.id.fl_content, fragment, "slowing_main_fragment_$index")
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
            } else {
                ft.show(fragment)
                    .setMaxLifecycle(fragment!!, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
            }
            // Set only after the transaction is committed; if anything throws, the catch leaves
            // currentTab at its old value.
            currentTab = index
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Example: a toast press at t, then another at t+1500 ms, finishes; a second press at
        // t+2500 ms shows the toast again and restarts the window.
        val currentTime = System.currentTimeMillis()
        // 判断时间间隔，如果两次返回按钮点击之间的时间超过2秒，则显示提示消息，否则退出程序
        if (currentTime - lastBackPressTime > 2000) {
            // 在2秒内再次点击返回按钮会退出程序
            ToastUtils.showShort("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    /**
     * 如果Activity在栈顶被调用时，此时会回调这个方法
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 切换到指定 Tab
        if (null != intent && intent.hasExtra("index")) {
            // An "index" extra, as launchHome sends, switches tabs; any other intent, including
            // null, goes to deep link handling.
            val index = intent.getIntExtra("index", DEFAULT_TAB)
            selectTab(index)
        } else {
            handleDeepLink(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current login state to the app-wide view model each time the screen resumes.
        appViewModel.refresh(CacheUtil.instance.isLoggedIn())
    }


    override fun onDestroy() {
        UrlHandlerUtils.interceptors.remove(urlHandler)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前Tab的id
        outState.putInt("current_fragment", currentTab)
    }

    class UrlHandler: UrlInterceptor {
        /**
         * Returns true for the two types it consumes, where "foodRecognition" has no action, and
         * false for any other type.
         */
        override fun handleUrl(type: String, bean: UrlHandlerBean): Boolean {
            when (type) {
                "setUserInfo" -> {
                    UserInfoActivity.show()
                    return true
                }

                "foodRecognition" -> {
                    return true
                }
                else -> {}
            }
            return false
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Uses the application context and always asks for DEFAULT_TAB, so an instance that
         * receives it through onNewIntent switches to home.
         */
        fun launchHome() {
            val intent = Intent(Utils.getApp(), MainActivity::class.java)
            intent.putExtra("index", DEFAULT_TAB)
            ActivityUtils.startActivity(intent)
        }

        private fun showCustomizedPopup(
            activity: MainActivity,
            response: ViewCustomizedPopupResponse
        ) {
            // A dialog appears only when popupStatus is 1; any other value does nothing.
            if (response.popupStatus == 1) {
                val customizedPopupDialog = CustomizedPopupDialog(activity, response.popupDesc)
                // When the dialog finishes, the analysis result is queried and the result screen
                // opens with it.
                customizedPopupDialog.onFinish = {
                    activity.mViewModel.queryCustomizedAnalysisResult {
                        CustomizedRecipesResultActivity.show(it)
                    }
                }
                customizedPopupDialog.setOnDismissListener(
                    DialogInterface.OnDismissListener {
                    })
                customizedPopupDialog.show()
            }
        }

        private fun handleDeepLink(intent: Intent?) {
            // The intent's data URI, if any, is passed to UrlHandlerUtils first, as a string or
            // null.
            val appLinkData: Uri? = intent?.data
            val url: String? = appLinkData?.toString()
            UrlHandlerUtils.handleUrl(url)
            val extras = intent?.extras
            if (null != extras) {
                // A from_wx extra carries a JSON string in from_wx_data, and only type
                // "nativeJump" forwards its "url" field. A missing or malformed string makes the
                // parse throw, which is caught and printed.
                val fromWx = extras.getBoolean("from_wx", false)
                if (fromWx) {
                    try {
                        val dataStr = extras.getString("from_wx_data", null)
                        val dataObj = JSONObject(dataStr)
                        val type = dataObj.optString("type")
                        if ("nativeJump" == type) {
                            val url = dataObj.optString("url")
                            UrlHandlerUtils.handleUrl(url)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
