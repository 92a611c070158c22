/*
 * Shows a web page in an AI discern drawer: initView loads the link_url argument into an AgentWeb
 * view, wires the close button, keeps the content above the keyboard and navigation bar, and
 * attaches a JS bridge built around this fragment. Pause, resume and destroy are passed on to
 * AgentWeb. The public methods update the title and save button, restart a capture mode through
 * the activity-scoped view model, or call a page script.
 */
package com.evtalio.ai.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.zaldalor.businessbase.util.AppUtil
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.HomeAiDiscernWebDialogBinding
import com.evtalio.ai.web.WebViewHelper
import jsbridge.JsBridge
import jshandler.AIDiscernJsHandler

class AIDiscernWebFragment: AIDiscernDrawersFragment<AIDiscernDrawersViewModel, HomeAiDiscernWebDialogBinding>() {

    companion object

    private val viewModel by activityViewModels<AIDiscernDrawersViewModel>()
    private var mAgentWeb: AgentWeb? = null
    private val mWebViewHelper: WebViewHelper by lazy {
        WebViewHelper(requireActivity(), this)
    }
    /**
     * Set by setAiFoodNav and cleared by the save button, so closing after a save caches nothing.
     */
    private var mCloseSaveUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel = viewModel
        // A missing argument falls back to an empty string.
        val linkUrl = arguments?.getString("link_url") ?: ""
        mAgentWeb = mWebViewHelper.createAgentWeb2(mDatabind.container, linkUrl)

        mDatabind.ivClose.clickNoRepeat {
            mCloseSaveUrl?.let {
                // The key joins the base URL and the user id, so each server and user keeps its
                // own cached page.
                CacheUtil.putCache("ai_record_${AppUtil.getBaseUrl()}_${CacheUtil.userId}", it)
            }
            viewModel.closeRecordWebPage()
        }

        // Both listeners below share this value. The inset listener stores the bar height and the
        // keyboard listener adds it, so a 48 px bar and an 800 px keyboard give an 848 px margin.
        var navigationBarBottom = 0
        // Keep the content above the soft keyboard and the navigation bar
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            dataBinding?.contentLayout?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = navigationBarBottom + height
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.contentLayout) { _, insets ->
            navigationBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // A zero bar height leaves the current margin unchanged.
            if (navigationBarBottom > 0) {
                dataBinding?.contentLayout?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = navigationBarBottom
                }
            }
            // Consuming the insets stops them from reaching child views.
            WindowInsetsCompat.CONSUMED
        }

        mWebViewHelper.configureWebView(JsBridge(AIDiscernJsHandler(this)))
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Removes the keyboard listener that initView registers.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun processSoftInput(ev: MotionEvent) {
        // Touches do not hide the soft keyboard on this page
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always goes to super, so AgentWeb never handles it. Other keys are offered to
        // AgentWeb first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        } else if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setAiFoodNav(title: String, url: String?, closeUrl: String?, recordId: String?) {
        mDatabind.tvTitle.text = title
        mCloseSaveUrl = closeUrl
        mDatabind.ivSave.clickNoRepeat {
            mCloseSaveUrl = null
            if (!recordId.isNullOrEmpty()) {
                AIDiscernHintDialog.dismiss()
                viewModel.requestSaveRecord(recordId)
            }
        }
        mDatabind.ivSave.visibility = if (recordId.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    }

    fun aiFoodTryAgain(type: String) {
        // The old result is cleared first. An unrecognised type clears it and opens nothing.
        mViewModel.recordResult.postValue(null)
        when (type) {
            "camera" -> { //拍照
                mViewModel.openTakePhotoRecord()
            }
            "text" -> { //文本
                mViewModel.openInputRecord()
            }
            "voice" -> { //语音
                mViewModel.openAudioRecord()
            }
        }
    }

    fun callJS(jsMethodName: String, json: String?) {
        mWebViewHelper.callJs(null, jsMethodName, json)
    }
}
