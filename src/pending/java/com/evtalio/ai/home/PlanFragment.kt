/*
 * Shows the customized-plan web page inside this fragment and links it to native login and result
 * screens. The web view is built once per login token. Later show events, or the
 * finished-customization event, only call the page's newCustomCallback function. The page reaches
 * native code through a JS interface built around this fragment. Login and openCustomResult call
 * back into the page or open the result screen. The web lifecycle follows the fragment's pause,
 * resume and destroy.
 */
package com.evtalio.ai.home

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import com.just.agentweb.AgentWeb
import com.zaldalor.businessbase.base.AppEvents
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.businessbase.util.BusinessHelper
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.databinding.PlanFragmentBinding
import com.evtalio.ai.diet.CustomizedRecipesResultActivity
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.web.CommonAndroidJsInterface
import com.evtalio.ai.web.WebViewHelper

class PlanFragment : BaseFragment<PlanViewModel, PlanFragmentBinding>() {
    private var mAgentWeb: AgentWeb? = null
    private var mToken: String? = null
    private lateinit var mWebViewHelper: WebViewHelper

    // Rebuilds the web view only when the token has changed; otherwise asks the page to refresh.
    private fun initWebView() {
        // On the first call mToken is null, so a stored token builds the view. Later calls with
        // the same token only notify the page, and a changed token builds a new helper and web
        // view.
        if (mToken == AppSettings.getToken()) {
            callJS("newCustomCallback", null)
            return
        } else {
            mToken = AppSettings.getToken()
        }

        mWebViewHelper = WebViewHelper(requireActivity(), this)
        val url = BusinessHelper.getH5Url("lingtuoh5/#/ai-app/custom")
        mAgentWeb = mWebViewHelper.createAgentWeb(mDatabind.container,
            url,
            Color.parseColor("#FFEFBE"))

        mWebViewHelper.addJsInterface(CommonAndroidJsInterface(PlanFragmentBridge(this@PlanFragment)))
    }

    fun callJS(jsMethodName: String, jsonObject: String?) {
        // Depends on initWebView having already assigned the lateinit mWebViewHelper.
        mWebViewHelper.callJsMethod(null, jsMethodName, jsonObject)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWebView()

        // Observed with this fragment as owner, so the page is notified only while the fragment's
        // lifecycle is active.
        AppEvents.instance().customizedRecipesFinish.observe(this) {
            logI("收到定制完成的消息 刷新H5")
            callJS("newCustomCallback", null)
        }
    }

    fun login() {
        // The page hears of login success only after requireLogin invokes its callback.
        LoginHelper.requireLogin {
            callJS("userLoginSuccess", null)
        }
    }

    fun openCustomResult() {
        // The result screen opens only when the query succeeds; failures end in the view model's
        // toast.
        mViewModel.queryCustomizedAnalysisResult {
            CustomizedRecipesResultActivity.open(it)
        }
    }

    override fun onDestroy() {
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initWebView()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always goes to the base handler. Other keys go to the web view first and fall
        // through to the base handler when it does not consume them.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event))
                || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            mAgentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            mAgentWeb!!.webLifeCycle.onResume()
        }

        super.onResume()
    }
}
