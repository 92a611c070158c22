/*
 * Hosts a web page in a drawer fragment. initView loads the link_url argument into an AgentWeb
 * inside the container, registers a JS interface through AIDiscernWebHost, and keeps the bottom
 * toolbar above the navigation bar and the soft keyboard. The fragment forwards its own pause,
 * resume and destroy calls to the AgentWeb lifecycle, and hands non-back keys to AgentWeb. Public
 * methods let the page drive the activity-scoped RecordViewModel and let native code call back
 * into JS through the same WebViewHelper.
 */
package com.evtalio.ai.feature.record.feature.result

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.evtalio.ai.databinding.HomeAiDiscernWebDialogBinding
import com.evtalio.ai.home.AIDiscernDrawersFragment
import com.evtalio.ai.home.AIDiscernWebHost
import com.evtalio.ai.home.RecordViewModel
import com.evtalio.ai.web.CommonAndroidJsInterface
import com.evtalio.ai.web.WebViewHelper

class AIDiscernWebFragment : AIDiscernDrawersFragment<RecordViewModel, HomeAiDiscernWebDialogBinding>() {
    private var mAgentWeb: AgentWeb? = null
    private var mCloseSaveUrl: String? = null
    private val viewModel by activityViewModels<RecordViewModel>()
    /**
     * Lazy, so requireActivity runs only after the fragment is attached. initView and callJS share
     * this one instance.
     */
    private val mWebViewHelper: WebViewHelper by lazy {
        WebViewHelper(requireActivity(), this)
    }

    override fun processSoftInput(ev: MotionEvent) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel = viewModel
        val url: String = this.getArguments()?.getString("link_url") ?: ""
        this.mAgentWeb = mWebViewHelper.createAgentWeb(mDatabind.container, url)
        // Both listeners below capture this value. The insets listener writes the navigation bar
        // height, and the keyboard listener adds that height to the keyboard height: a bar of 48
        // and a keyboard of 800 give a bottomMargin of 848.
        var navigationBarInset = 0
        // 软键盘高度变化时，底部栏随之上移
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { newHeight ->
            updateBottomMargin(newHeight, navigationBarInset)
        }
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.homeAiDiscernWebToolbarLayout) { _, windowInsets ->
            // 获取导航栏高度
            navigationBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (navigationBarInset > 0) {
                dataBinding?.homeAiDiscernWebToolbarLayout?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = navigationBarInset
                }
            }
            // Returning CONSUMED stops the insets from being passed on to the toolbar's children.
            WindowInsetsCompat.CONSUMED
        }
        mWebViewHelper.addJsInterface(CommonAndroidJsInterface(AIDiscernWebHost(this@AIDiscernWebFragment)))
    }

    override fun onDestroyView() {
        // Unregisters on the activity window, matching the registration in initView, so the
        // keyboard listener does not outlive the view.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key goes straight to the superclass. Other keys go to AgentWeb first and
            // fall back to the superclass only when AgentWeb is absent or does not handle them.
            KeyEvent.KEYCODE_BACK -> super.onKeyDown(keyCode, event)
            else -> mAgentWeb?.handleKeyEvent(keyCode, event) == true || super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    fun setAiFoodNav(title: String, hint: String?, closeSaveUrl: String?, navUrl: String?) {
        mCloseSaveUrl = closeSaveUrl
    }

    fun aiFoodTryAgain(type: String) {
        // Posting null clears the current result before a new input mode opens. An unrecognised
        // type still clears the result but opens nothing.
        mViewModel.recordResult.postValue(null)
        when (type) {
            "text" -> mViewModel.openInputRecord()
            "voice" -> mViewModel.openAudioRecord()
            "camera" -> mViewModel.openTakePhotoRecord()
        }
    }

    fun callJS(jsMethodName: String, arg: String?) {
        mWebViewHelper.callJs(null, jsMethodName, arg)
    }

    private fun updateBottomMargin(newHeight: Int, originalHeight: Int) {
        dataBinding?.homeAiDiscernWebToolbarLayout?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = originalHeight + newHeight
        }
    }

    companion object
}
