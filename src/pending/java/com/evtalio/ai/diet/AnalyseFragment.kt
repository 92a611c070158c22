/*
 * Shows either a list of pre-analysis content or a web page of analysis results, depending on the
 * status the view model reports. When analysisStatus has queryStatus 2, the RecyclerView is filled
 * with a header, followed by either a start button for submitting records or two example images. A
 * queryStatus of 1 on either analysisStatus or analysisResult switches to the web page through
 * initWebView. The AgentWeb instance is created once and reused, and later calls only notify
 * JavaScript. Its lifecycle follows the fragment's pause, resume and destroy, and the scroll
 * offset together with the first image's height decides which top background a shared event
 * requests.
 */
package com.evtalio.ai.diet

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.just.agentweb.AgentWeb
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zaldalor.businessbase.base.AppEvents
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.util.BusinessHelper
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.AnalyseFragmentBinding
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.web.CommonAndroidJsInterface
import com.evtalio.ai.web.WebViewHelper
import com.umeng.analytics.MobclickAgent

class AnalyseFragment : BaseFragment<AnalyseViewModel, AnalyseFragmentBinding>() {

    /**
     * Binds HeaderWrapper items with RecordCalendarComposables and ImageWrapper items with
     * ImageItemBinder, the only two item types the status observer puts in the list.
     */
    private val mAdapter by lazy {
        val adapter = AnalyseBeforeAdapter()
        adapter.addItemBinder(HeaderWrapper::class.java, RecordCalendarComposables())
        adapter.addItemBinder(ImageWrapper::class.java, ImageItemBinder(this@AnalyseFragment))
        adapter
    }

    private val mWebViewHelper: WebViewHelper by lazy { WebViewHelper(requireActivity(), this) }

    private var mAgentWeb: AgentWeb? = null
    /**
     * Running sum of vertical scroll deltas, used as the list's scroll offset, and it is not reset
     * anywhere in this class.
     */
    private var mScrollY = 0
    internal var mFirstImageLayoutHeight = 0
    private fun initWebView() {
        // An existing AgentWeb means the page already exists, so its container is shown again and
        // JS is notified instead of creating a second AgentWeb.
        if (mAgentWeb != null) {
            mDatabind.rvAnalyse.isVisible = false
            mDatabind.cnAnalyseResult.isVisible = true
            if (updateAnalyze) {
                callJS("updateAnalyzeCallback", null)
            } else {
                callJS("reloadPageRequest", null)
            }
            return
        }
        // Once mAgentWeb is set, later calls take the early return above.
        mDatabind.rvAnalyse.isVisible = false
        mDatabind.cnAnalyseResult.isVisible = true

        mAgentWeb = mWebViewHelper.createAgentWeb(
            mDatabind.cnAnalyseResult, BusinessHelper.buildH5Url("lingtuoh5/#/ai-app/analyze"),
            Color.parseColor("#FFEFBE"),
        )
        // Registers the JS bridge after the AgentWeb exists, handing it a lambda that returns this
        // fragment.
        mWebViewHelper.addJavascriptInterface(CommonAndroidJsInterface { this@AnalyseFragment })
    }

    /**
     * Calls a page function by name through WebViewHelper; args is passed through unchanged and is
     * null in every call made here.
     */
    fun callJS(jsMethodName: String, args: String?) {
        mWebViewHelper.callJs(null, jsMethodName, args)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {
            rvAnalyse.layoutManager = LinearLayoutManager(rvAnalyse.context)
            rvAnalyse.adapter = mAdapter
            rvAnalyse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrollY += dy
                    // Nothing is posted until both heights are positive; with a topView of 200 px
                    // and a first image of 600 px, true is posted once mScrollY passes 800.
                    if (topView.height <= 0 || mFirstImageLayoutHeight <= 0){
                        return
                    }
                    // Switch the top background once the header and the first image have scrolled past
                    AppEvents.shared().analyseChangedTopBg.postValue(mScrollY > topView.height + mFirstImageLayoutHeight)
                }
            })

        }

        mViewModel.analysisStatus.observe(this, { bean ->
            bean?.let {
                // A queryStatus of 1 shows the web result and 2 shows the list, while any other
                // value changes nothing.
                if (it.queryStatus == 1) {
                    initWebView()
                } else if (it.queryStatus == 2) {
                    mDatabind.cnAnalyseResult.isVisible = false
                    mDatabind.rvAnalyse.isVisible = true

                    val list = mutableListOf<Any>()
                    list.add(HeaderWrapper(it.recordNum, it.durationDate))
                    // With analysisFlag set, an overlay offers a start button and keeps the
                    // animation paused until the submit callback runs. Otherwise the overlay is
                    // hidden and two example images follow the header, the first with calHeight
                    // true.
                    if (it.analysisFlag) {
                        mDatabind.flLoading.isVisible = true
                        mDatabind.ivStart.isVisible = true
                        mDatabind.llLoading.isGone = true
                        mDatabind.lottieView.pauseAnimation()
                        // The click handler is set again on every status update that reaches this
                        // branch.
                        mDatabind.ivStart.clickNoRepeat {
                            mViewModel.submitAnalysisRecord {
                                mDatabind.ivStart.isGone = true
                                mDatabind.llLoading.isVisible = true
                                mDatabind.lottieView.resumeAnimation()
                            }
                        }
                    } else {
                        mDatabind.flLoading.isGone = true
                        list.add(ImageWrapper(R.drawable.analyse_example_bg2, true))
                        list.add(ImageWrapper(R.drawable.analyse_example_bg))
                    }
                    mAdapter.setList(list)
                    mDatabind.topView.bindData(it.recordNum, it.durationDate)
                }

            }
        })

        mViewModel.analysisResult.observe(this, { bean ->
            if (bean.queryStatus == 1) {
                mDatabind.flLoading.isGone = true
                initWebView()
            } else if (bean.queryStatus == -1) {
                mDatabind.flLoading.isGone = true
            }
        })
    }

    fun login() {
        // Passes LoginHelper.login a callback that notifies the page with userLoginSuccess.
        LoginHelper.login {
            callJS("userLoginSuccess", null)
        }
    }

    override fun onDestroy() {
        // Forwards destroy to the AgentWeb lifecycle before the fragment's own teardown, and does
        // nothing if the page was never created.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key always goes to the superclass. Other keys go to AgentWeb first and fall
        // back to the superclass when AgentWeb is absent or does not handle them.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else mAgentWeb != null && mAgentWeb!!.handleKeyEvent(
            keyCode,
            event,
        ) || super.onKeyDown(keyCode, event)
    }

    override fun onPageEnd() {
        MobclickAgent.onPageEnd("Analyze_Open")
    }

    override fun onPageStart() {
        MobclickAgent.onPageStart("Analyze_Open")
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    @Keep
    class HeaderWrapper(val recordNum: Int, val durationDate: String)
    @Keep
    class ImageWrapper(@DrawableRes val imageRes: Int, val calHeight: Boolean = false)

    /**
     * Has no binders of its own, and mAdapter registers them.
     */
    class AnalyseBeforeAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list)

    fun setAnalyzeNav(i1: Int) {
        /**
         * A value of 1 posts false and 2 posts true, while any other value posts nothing.
         */
        if (i1 == 1 || i1 == 2) {
            AppEvents.shared().analyseChangedTopBg.postValue(i1 == 2)
        }
    }

    /**
     * Read by initWebView when the page already exists: true sends updateAnalyzeCallback and false
     * sends reloadPageRequest. It is never set back to false in this class.
     */
    private var updateAnalyze = false
    fun updateAnalyze() {
        // In the callback given to submitAnalysisRecord, marks the next initWebView call as an
        // update and shows the loading overlay with the animation running.
        mViewModel.submitAnalysisRecord {
            updateAnalyze = true
            mDatabind.flLoading.isVisible = true
            mDatabind.llLoading.isVisible = true
            mDatabind.ivStart.isGone = true
            mDatabind.lottieView.resumeAnimation()
        }
    }
}
