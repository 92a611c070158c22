/*
 * Hosts the text box and voice button of the record screen, and keeps the input toolbar above the
 * navigation bar and the soft keyboard. The insets listener stores the navigation-bar height in
 * bottomInset, the keyboard listener adds the keyboard height on top of it, and submit puts the
 * margin back without the keyboard. The shared view model's pageType decides which control is
 * shown. Both the send button and the voice view feed trimmed text, with a tracking event, to a
 * submit handler. The keyboard listener is registered on the activity in initView and removed in
 * onDestroyView.
 */
package com.evtalio.ai.feature.record.feature.text

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataTrackCollector
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import com.evtalio.ai.home.RecordVM
import app.core2.AudioConstants
import dagger.hilt.android.AndroidEntryPoint
import recordtext.RecordTextHandler as TextRecordHandler
import app.threading.MainThreadPoster
import util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 文字输入 Fragment
 */
@AndroidEntryPoint
class RecordByTextVoiceFragment : Hilt_RecordByTextVoiceFragment<RecordVM, HomeAiDiscernInputDialogBinding>() {

    /**
     * Scoped to the host activity, so pageType, eventTraceSource and recordTextHandler are the
     * same instance the activity and its other fragments use.
     */
    private val viewModel : RecordVM by activityViewModels()

    // 导航栏高度：由 WindowInsets 回调写入，键盘回调与提交时读取
    private var bottomInset = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must be assigned before the pageType observer and the initial switchPage call below read
        // mViewModel.
        mViewModel = viewModel
        val binding = mDatabind

        // 键盘触发器：键盘升起/收起时处理底部间距
        // 导航栏高度：由 WindowInsets 回调写入，键盘回调读取
        // Registered on cnBottom, so the inset comes from that view's dispatch. bottomInset stays
        // 0 until the first call, and the keyboard callback adds whatever value was stored last.
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.cnBottom) { _, windowInsets ->
            // 边到边场景：navigationBars bottom inset = 系统导航栏高度
            bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // With a zero inset the margins keep their layout values, and the insets are still
            // consumed.
            if (bottomInset > 0) {
                // 边到边：系统导航栏占据空间，调整输入工具栏容器底部间距
                getDataBinding()?.cnBottom?.let {
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    // For example, a 48 px navigation bar gives the container 48 + BOTTOM_PADDING,
                    // while the voice view below gets exactly 48.
                    lp.bottomMargin = bottomInset + AudioConstants.BOTTOM_PADDING
                    it.layoutParams = lp
                }

                // 录音按钮：挪到导航栏上方
                getDataBinding()?.voiceTouchView?.let {
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = bottomInset
                    it.layoutParams = lp
                }
            }
            // Consuming stops the insets from being dispatched further down to cnBottom's
            // children.
            WindowInsetsCompat.CONSUMED
        }
        // 键盘升起：输入框底部增加键盘高度
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { keyboardHeight ->
            getDataBinding()?.cnBottom?.let {
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                // Example: inset 48 and keyboard 800 give 848 + BOTTOM_PADDING; when the keyboard
                // closes and reports 0, the margin falls back to padding plus inset.
                lp.bottomMargin = AudioConstants.BOTTOM_PADDING + bottomInset + keyboardHeight
                it.layoutParams = lp
            }
        }

        binding.btnSend.setOnClickListener {
            submit()
        }

        // 订阅输入/语音切换事件
        mViewModel.pageType.observe(this) {
            // 页面切换：输入页只显示输入框，语音页只显示语音按钮
            switchPage(it!!)
        }
        // 初始化时设置当前页面状态
        mViewModel.pageType.value?.let { 
            // Applies the value already held, so the views match the current mode before any
            // change is observed.
            switchPage(it)
        }

        // The voice view's callback follows the same submit path as the send button, including the
        // empty-text check.
        mDatabind.voiceTouchView.setCallback {
            submit()
        }
    }

    override fun processSoftInput(ev: MotionEvent) {
        // 留空
    }

    override fun onDestroyView() {
        // Unregisters through the same activity's window before the base class tears the view
        // down.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    /**
     * Whitespace-only input only shows a toast. Otherwise the handler is the view model's
     * recordTextHandler, or the activity if it implements the handler; if neither exists, only the
     * keyboard, margin and tracking steps run.
     */
    fun submit(){
        // Trimming means text made only of spaces counts as empty.
        val content = mDatabind.etInput.text.trim().toString()
        if (StringUtils.isEmpty(content)){
            ToastUtils.showShort("请输入内容")
            return
        }
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(mDatabind.etInput)
        // 输入框区域恢复间距
        val containerView = mDatabind.cnBottom
        val params = containerView.layoutParams as ViewGroup.MarginLayoutParams
        // Uses bottomInset without the keyboard height, so the keyboard offset set by the
        // listener is replaced.
        params.bottomMargin = bottomInset + AudioConstants.BOTTOM_PADDING
        containerView.layoutParams = params

        // The same isAudioRecord value picks the tracking event and is passed to onSubmit, so both
        // always agree.
        if (mViewModel.isAudioRecord()){
            DataTrackCollector.addItem(DataManagementItemParam("VoiceRecord_ClickSend", mViewModel.eventTraceSource))
        } else {
            DataTrackCollector.addItem(DataManagementItemParam("TextRecord_ClickSend", mViewModel.eventTraceSource))
        }
        (mViewModel.recordTextHandler ?: requireActivity() as? TextRecordHandler)?.onSubmit(content, mViewModel.isAudioRecord())
    }

    /**
     * 输入/语音切换时，更新页面显示状态
     */
    fun switchPage(type: Int) {
        // Only 0 and 2 are handled; any other pageType leaves visibility and focus unchanged.
        when (type) {
            0 -> {
                // 输入模式：隐藏语音按钮，输入框聚焦并弹出键盘
                mDatabind.voiceTouchView.setVisibility(View.GONE)
                mDatabind.etInput.requestFocus()
                KeyboardUtils.showSoftInput(mDatabind.etInput)
            }
            2 -> {
                // 语音模式：收起键盘，显示语音按钮区域
                MainThreadPoster.postToMainThread {
                    val editText = mDatabind.etInput
                    editText?.let {
                        // 隐藏软键盘
                        KeyboardUtils.hideSoftInput(it)
                        it.clearFocus()
                    }
                    mDatabind.voiceTouchView.setVisibility(View.VISIBLE)
                    // Called only after the view has been made visible.
                    mDatabind.voiceTouchView.onShow()
                }
            }
        }
    }
}
