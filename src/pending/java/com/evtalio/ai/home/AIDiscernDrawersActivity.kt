/*
 * Shows a bottom-drawer screen whose single container holds one of three fragments: text input,
 * photo capture or a web page. The launch intent picks the first fragment. After that, the view
 * model's pageType and recordResult values swap it, and onDismissDialog closes the screen. The
 * companion launchers check login, the shared limitReached flag and, for camera or audio, a
 * runtime permission. Only then do they start the activity with "recordType", "recordUrl" and
 * "date" extras. Opening plays slide_up and closing plays slide_down.
 */
package com.evtalio.ai.home

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.util.CacheUtil
import com.evtalio.ai.R
import com.evtalio.ai.databinding.HomeAiDiscernDrawersActivityBinding
import com.evtalio.ai.feature.login.LoginHelper

import com.permissionx.guolindev.PermissionX

import permissionrequest.PermissionRequester

import app.core2.StatusBarUtils

class AIDiscernDrawersActivity :
    BaseActivity<AIDiscernDrawersViewModel, HomeAiDiscernDrawersActivityBinding>() {

    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    /**
     * Reads the launch extras and wires the view model observers; "recordType" wins over
     * "recordUrl", and with neither extra the screen closes at once.
     */
    override fun observeLoadingChange(bundle: Bundle?) {
        super.observeLoadingChange(bundle)

        StatusBarUtils.setLightStatusBar(this)

        mViewModel.recordDate = intent?.getStringExtra("date")

        if (intent?.hasExtra("recordType") == true) {
            // The 0 fallback only covers a null intent, because hasExtra already confirmed the
            // extra exists.
            val recordType = getIntent()?.getIntExtra("recordType", 0) ?: 0
            mViewModel.pageType.value = recordType
            showFragmentByType(recordType)
        } else if (intent?.hasExtra("recordUrl") == true) {
            val recordUrl = getIntent()?.getStringExtra("recordUrl")
            // A missing url becomes "", so recordResult always holds a non-null bean.
            mViewModel.recordResult.value = AIDiscernResultBean(recordUrl?: "")
            showWebFragment(recordUrl?: "")
        } else {
            finish()
        }

        mViewModel.pageType.observe(this) { type ->
            showFragmentByType(type)
        }

        // Each new result discards whichever fragment is showing and loads its url in the web
        // fragment.
        mViewModel.recordResult.observe(this) { result ->
            //添加关闭动画
            overridePendingTransition(0, com.zaldalor.businessbase.R.anim.slide_down)
            showWebFragment(result.url)
        }

        // Closing from the dialog path goes through the overridden finish, which plays the same
        // slide_down.
        mViewModel.onDismissDialog.observe(this) {
            //添加关闭动画
            overridePendingTransition(0, com.zaldalor.businessbase.R.anim.slide_down)
            finish()
        }
    }

    /**
     * Set only by showFragment, and used to forward touches so the visible fragment can handle the
     * soft keyboard.
     */
    var currentFragment: AIDiscernDrawersFragment<*, *>? = null

    override fun handleTouchEvent(ev: MotionEvent) {
        currentFragment?.processSoftInput(ev)
    }

    /**
     * replace drops anything already in fl_content, and commitAllowingStateLoss lets the swap run
     * even after state is saved. If the transaction throws, the error is printed and
     * currentFragment keeps its old value.
     */
    fun showFragment(fragment: AIDiscernDrawersFragment<*, *>, tag: String) {
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, fragment, tag)
                .commitAllowingStateLoss()
            currentFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no fragment has this tag or it is not attached.
     */
    fun removeFragmentByTag(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isAdded) {
            try {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back always closes the whole screen instead of stepping through fragments.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Types 0 and 2 both show text input, and 1 shows photo capture. For example, audio() launches
     * with 2 and so lands on the text fragment. Any other number leaves the container as it is.
     */
    fun showFragmentByType(type: Int) {
        when (type) {
            2, 0 -> {
                removeFragmentByTag("RECORD_TAKE_PHOTO_FRAGMENT_TAG")
                removeFragmentByTag("RECORD_WEB_FRAGMENT_TAG")
                showFragment(
                    AIDiscernInputTextFragment(),
                    "RECORD_TEXT_FRAGMENT_TAG"
                )
            }

            1 -> {
                removeFragmentByTag("RECORD_TEXT_FRAGMENT_TAG")
                removeFragmentByTag("RECORD_WEB_FRAGMENT_TAG")
                showFragment(
                    AIDiscernTakePhotoFragment(),
                    "RECORD_TAKE_PHOTO_FRAGMENT_TAG"
                )
            }
        }
    }

    /**
     * The url reaches the web fragment only through its "link_url" argument; the two other tagged
     * fragments are removed first.
     */
    fun showWebFragment(url: String) {
        removeFragmentByTag("RECORD_TEXT_FRAGMENT_TAG")
        removeFragmentByTag("RECORD_TAKE_PHOTO_FRAGMENT_TAG")
        val aiDiscernWebFragment = AIDiscernWebFragment()
        val bundle = Bundle()
        bundle.putString("link_url", url)
        aiDiscernWebFragment.arguments = bundle
        showFragment(
            aiDiscernWebFragment,
            "RECORD_WEB_FRAGMENT_TAG"
        )
    }

    //添加关闭动画
    override fun finish() {
        super.finish()
        // Set after super.finish so this slide_down exit replaces the default transition on every
        // close path.
        overridePendingTransition(0, com.zaldalor.businessbase.R.anim.slide_down)
    }

    companion object {

        /**
         * Shared by all launchers: while true, each entry point shows the daily-limit toast and
         * starts nothing.
         */
        var limitReached = false

        /**
         * A logged-out user is sent to the login page, and the caller gets false and stops.
         */
        fun canRecord(): Boolean {
            if (CacheUtil.isLoggedIn()) {
                return true
            } else {
                LoginHelper.openLoginPage()
                return false
            }
        }

        fun launchCamera(activity: FragmentActivity, recordDate: String) {
            if (canRecord()) {
                if (limitReached) {
                    ToastUtils.showShort("餐食分析已经到达当日上限！")
                    return
                }

                // The activity is started from the request callback rather than directly.
                PermissionRequester(activity)
                    .permissions( android.Manifest.permission.CAMERA )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { _, _ -> }
                    .request {
                        launch(recordType = 1, date = recordDate)
                    }

            }
        }

        fun audio(activity: FragmentActivity, date: String) {
            if (canRecord()) {
                if (limitReached) {
                    ToastUtils.showShort("餐食分析已经到达当日上限！")
                    return
                }

                // Runs the same launch in both branches, and skips the prompt when RECORD_AUDIO is
                // already granted.
                val result = { launch(recordType = 2, date = date) }
                if (PermissionX.isGranted(activity, android.Manifest.permission.RECORD_AUDIO)) {
                    launch(recordType = 2, date = date)
                } else {
                    PermissionRequester(activity)
                        .permissions( android.Manifest.permission.RECORD_AUDIO)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { _, _ -> }
                        .request {
                            result()
                        }
                }
            }
        }

        fun launchTextInput(recordDate: String) {
            if (canRecord()) {
                if (limitReached) {
                    ToastUtils.showShort("餐食分析已经到达当日上限！")
                    return
                }
                launch(recordType = 0, date = recordDate)
            }
        }

        /**
         * Rechecks limitReached because callers may skip the launchers above. Each extra is added
         * only when non-null or non-empty, so launch(recordUrl = "") starts a screen with no
         * extras, which then finishes at once.
         */
        fun launch(recordType: Int? = null, recordUrl: String? = null, date: String? = null) {
            if (limitReached) {
                ToastUtils.showShort("餐食分析已经到达当日上限！")
                return
            }
            val intent = Intent(Utils.getApp(), AIDiscernDrawersActivity::class.java)
            recordType?.let {
                intent.putExtra("recordType", it)
            }
            if (!recordUrl.isNullOrEmpty()) {
                intent.putExtra("recordUrl", recordUrl)
            }
            if (!date.isNullOrEmpty()) {
                intent.putExtra("date", date)
            }
            ActivityUtils.startActivity(intent)
            //添加弹出动画
            ActivityUtils.getTopActivity().overridePendingTransition(com.zaldalor.businessbase.R.anim.slide_up, 0)
        }
    }

}
