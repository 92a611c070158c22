/*
 * Drives a bottom input panel for AI recognition that switches between typed text and hold-to-talk
 * speech. Typing into etInput makes InputTextWatcher flip ivOperation between a take-photo action
 * and a send action, and sending passes the trimmed text to the activity-scoped view model.
 * Holding tvAudio checks microphone permission, lazily builds an InputAudioManager, forwards
 * touches to its floating view and queues handler messages, while recognition callbacks arrive in
 * onTextChanged, onEndSpeech and onResult. Inset and soft-keyboard listeners keep cnBottom above
 * the navigation bar and keyboard, and onDestroyView unregisters the keyboard listener.
 */
package com.evtalio.ai.home

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.speechrec.InputAudioManager
import com.zaldalor.businessbase.speechrec.RecognizeHelper
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import common.Sizes
import common.SpeechRecognizeCallback
import permission.PermissionRequester
import permissioncheck.PermissionCheck
import permissionrequest.ReasonScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils

class AIDiscernInputTextFragment :
    AIDiscernDrawersFragment<AIDiscernDrawersViewModel, HomeAiDiscernInputDialogBinding>(),
    SpeechRecognizeCallback, InputAudioManager.AudioListener {

    /**
     * Scoped to the activity, so the drawer fragments of one activity share pageType, recognized
     * text and navigation state; initView copies it into mViewModel.
     */
    private val viewModel: AIDiscernDrawersViewModel by activityViewModels()

    private var mAudioManager: InputAudioManager? = null

    /**
     * Builds the manager on the first call and returns the same instance afterwards. Reading
     * recognizeHelperLazy.value forces the helper into existence so this fragment can become its
     * callback. It reads mDatabind, so it must only run once the view exists.
     */
    @Synchronized
    fun getInputAudioManager(): InputAudioManager {
        if (mAudioManager == null) {
            mAudioManager =
                InputAudioManager(mDatabind.tvAudio, this@AIDiscernInputTextFragment, mDatabind.audioFloatView)
            (mAudioManager!!.recognizeHelperLazy.value as RecognizeHelper).callback =
                this@AIDiscernInputTextFragment
        }
        return mAudioManager!!
    }

    fun openTakePhotoPage() {
        // With explainBeforeRequest set, onCameraRationale runs before the system prompt. The
        // result goes to onCameraPermissionResult, which opens photo recording only when every
        // requested permission is granted.
        val builder = PermissionRequester(requireActivity()).permissions(Manifest.permission.CAMERA)
        builder.explainBeforeRequest = true
        builder.explainReasonCallback = { scope, deniedList, beforeRequest ->
            onCameraRationale(scope, deniedList, beforeRequest)
        }
        builder.request { allGranted, grantedList, deniedList ->
            onCameraPermissionResult(this, allGranted, grantedList, deniedList)
        }
    }

    /**
     * Live partial recognition text is mirrored into the floating view while the user is still
     * speaking.
     */
    override fun onTextChanged(text: String) {
        mDatabind.audioFloatView.showText(text)
    }

    override fun processSoftInput(ev: MotionEvent) {

    }

    /**
     * Trims before sending, so "  hi  " is shown and sent as "hi". The panel is then hidden and
     * its margin is rebuilt from the layout params' height plus Sizes.bottomSpacing, which drops
     * any keyboard height added by the keyboard listener.
     */
    fun requestDiscernText() {
        mDatabind.apply {
            KeyboardUtils.hideSoftInput(etInput)
            val text = etInput.text.trim().toString()
            tvContent.text = text
            mViewModel.requestAIDiscernText(text)
            cnBottom.isVisible = false
            KeyboardUtils.hideSoftInput(etInput)
            cnBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = height + Sizes.bottomSpacing
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel = viewModel
        mDatabind.apply {
            // setContentStatue toggles this flag on the next line. pageType 0 therefore starts in
            // text mode with the keyboard, and any other value starts in voice mode.
            ivAudio.isSelected = mViewModel.pageType.value == 0
            setContentStatue()
            bindFloatInputLayer()
            tvContent.text = mViewModel.AIDiscernText.value ?: ""
            ClickUtils.expandClickArea(ivClose, Sizes.clickAreaSize)
            ClickUtils.expandClickArea(ivOperation, Sizes.clickAreaSize)
            ClickUtils.expandClickArea(ivAudio, Sizes.clickAreaSize)
            ivClose.clickNoRepeat {
                KeyboardUtils.hideSoftInput(etInput)
                mViewModel.closeRecordPage()
            }
            tvContent.clickNoRepeat { KeyboardUtils.hideSoftInput(etInput) }
            // The watcher sets ivOperation as selected only while the trimmed text is non-empty. A
            // tap sends the text in that state and opens the camera flow otherwise.
            ivOperation.clickNoRepeat {
                KeyboardUtils.hideSoftInput(etInput)
                if (ivOperation.isSelected) {
                    requestDiscernText()
                } else {
                    openTakePhotoPage()
                }
            }
            // Starts in camera mode, so the first tap asks for the camera until text is typed.
            ivOperation.isSelected = false

            // This local is captured by both listeners, so the keyboard margin still includes the
            // last navigation-bar height the insets listener saw.
            var navigationBarHeight = 0
            ViewCompat.setOnApplyWindowInsetsListener(cnBottom) { _, insets ->
                val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                navigationBarHeight = nav.bottom
                // When the navigation-bar inset is 0, the margins keep their current values.
                // Returning CONSUMED stops the insets from reaching child views.
                if (navigationBarHeight > 0) {
                    dataBinding?.cnBottom?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navigationBarHeight + Sizes.bottomSpacing
                    }
                    dataBinding?.audioFloatView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navigationBarHeight
                    }
                }
                WindowInsetsCompat.CONSUMED
            }
            // Worked example: with a 48px navigation bar and a 300px keyboard the margin is
            // bottomSpacing + 348. When the keyboard closes it reports 0, which brings the margin
            // back to bottomSpacing + 48.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { keyboardHeight ->
                dataBinding?.cnBottom?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = Sizes.bottomSpacing + navigationBarHeight + keyboardHeight
                }
            }

            ivAudio.clickNoRepeat {
                KeyboardUtils.hideSoftInput(etInput)
                setContentStatue()
            }
            // The watcher holds the binding directly and reads etInput itself rather than using
            // the Editable it receives.
            etInput.addTextChangedListener(InputTextWatcher(mDatabind))
        }
    }

    override fun onDestroyView() {
        // Unregisters through the activity's window, matching the listener registered on that
        // activity in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    /**
     * Selected means voice mode. Because the else-if tests the negation of the first check, every
     * call flips the mode.
     */
    fun setContentStatue() {
        mDatabind.apply {
            if (!ivAudio.isSelected) {
                ivAudio.isSelected = true
                ivAudio.setImageResource(R.drawable.home_ai_discern_input_switch_input_icon)
                input.isGone = true
                tvAudio.isVisible = true
                KeyboardUtils.hideSoftInput(etInput)
            } else if (ivAudio.isSelected) {
                ivAudio.isSelected = false
                ivAudio.setImageResource(R.drawable.home_ai_discern_input_switch_audio_icon)
                input.isVisible = true
                tvAudio.isGone = true
                // Posting defers the keyboard request until etInput has become visible and been
                // laid out.
                etInput.post {
                    showInputKeyboard(this)
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun bindFloatInputLayer() {
        // Returning false leaves the gesture unconsumed. On a first press without microphone
        // permission, the touch only starts the request; a grant creates the manager, and the user
        // must press again to record.
        mDatabind.tvAudio.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v != mDatabind.tvAudio) return false
                if (!isSupportAudioInput()) return false
                val activity = requireActivity()
                val onGranted: () -> Unit = { getInputAudioManager() }
                val result = if (PermissionCheck.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
                    true
                } else {
                    val builder = PermissionRequester(activity).permissions(Manifest.permission.RECORD_AUDIO)
                    builder.explainBeforeRequest = true
                    builder.explainReasonCallback = { _, _, _ -> }
                    builder.request { allGranted, _, _ ->
                        if (allGranted) onGranted()
                    }
                    false
                }
                // Past this point the gesture is consumed and the manager exists.
                if (!result) return false
                val inputAudioManager = getInputAudioManager()
                inputAudioManager.floatView.handleTouchEvent(event)
                when (event.action) {
                    // A press queues message 101 after 200 ms, and the hasMessages check keeps a
                    // second copy from being queued.
                    MotionEvent.ACTION_DOWN -> {
                        inputAudioManager.isSendPending = true
                        v.isSelected = true
                        if (!inputAudioManager.handler.hasMessages(101)) {
                            inputAudioManager.handler.sendEmptyMessageDelayed(101, 200L)
                        }
                    }

                    // Once 101 has left the queue, each move stores in isStarting whether the
                    // finger is over the cancel area. onResult treats isStarting as the cancel
                    // flag.
                    MotionEvent.ACTION_MOVE -> {
                        if (!inputAudioManager.isSendPending) return false
                        if (!inputAudioManager.handler.hasMessages(101)) {
                            inputAudioManager.isStarting =
                                inputAudioManager.floatView.isInCancelArea(event.rawY)
                        }
                    }

                    // A release within 200 ms finds 101 still queued and removes it, so nothing
                    // else is sent. A later release disables the view for 200 ms and sends 102
                    // over the cancel area or 103 elsewhere.
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        if (!inputAudioManager.isSendPending) return false
                        inputAudioManager.isSendPending = false
                        v.isSelected = false
                        if (inputAudioManager.handler.hasMessages(101)) {
                            inputAudioManager.handler.removeMessages(101)
                        } else {
                            v.isEnabled = false
                            inputAudioManager.handler.postDelayed({ v.isEnabled = true }, 200L)
                            if (inputAudioManager.floatView.isInCancelArea(event.rawY)) {
                                inputAudioManager.handler.sendEmptyMessage(102)
                            } else {
                                inputAudioManager.handler.sendEmptyMessage(103)
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Always true, so the check in the touch listener never blocks audio input.
     */
    fun isSupportAudioInput(): Boolean = true

    override fun startAudio() {
        // Clears focus in the top activity so no text field keeps focus while audio starts.
        ActivityUtils.getTopActivity()?.currentFocus?.clearFocus()
    }

    override fun cancelAudio() {
    }

    override fun stopAudio() {

    }

    /**
     * Called when the recognizer detects the end of speech. It resets the pressed state the way a
     * finger release would, then queues 103 after 10 ms.
     */
    override fun onEndSpeech() {
        getInputAudioManager().apply {
            isSendPending = false
            view.isSelected = false
            handler.sendEmptyMessageDelayed(103, 10L)
        }
    }

    override fun onResult(text: String) {
        mDatabind.apply {
            // A finger left in the cancel area discards the result and only clears the floating
            // text.
            val isCancel = getInputAudioManager().isStarting
            if (isCancel) {
                audioFloatView.showText("")
                return
            }
            mDatabind.audioFloatView.showText("")
            // An empty recognition result shows a short toast and sends nothing.
            if (text.isEmpty()) {
                ToastUtils.showShort("未识别到语音输入")
                return
            }
            tvContent.text = text
            // Recognized speech goes through the audio-specific request, not requestAIDiscernText.
            mViewModel.requestAIDiscernAudioText(text)
            cnBottom.isVisible = false
        }
    }

    companion object {

        /**
         * Kept in the companion so the posted lambda in setContentStatue can pass the binding
         * explicitly.
         */
        fun showInputKeyboard(mDatabind: HomeAiDiscernInputDialogBinding) {
            KeyboardUtils.showSoftInput(mDatabind.etInput)
        }

        fun onCameraRationale(
            scope: ReasonScope,
            deniedList: List<String>,
            beforeRequest: Boolean
        ) {
            // The explanation dialog appears only before the system prompt. Nothing is shown after
            // a denial.
            if (beforeRequest) {
                scope.showReasonDialog(
                    "权限的目的:\n1.需要使用相机拍照", mutableListOf(
                        Manifest.permission.CAMERA
                    )
                )
            }
        }

        fun onCameraPermissionResult(
            target: AIDiscernInputTextFragment,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            // Partial grants do nothing; grantedList and deniedList are not read.
            if (allGranted) {
                target.mViewModel.openTakePhotoRecord()
            }
        }


        /**
         * Keeps ivOperation's selected state and icon in step with whether the field holds any
         * non-blank text.
         */
        class InputTextWatcher(val binding: HomeAiDiscernInputDialogBinding) : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            /**
             * Only a state change swaps the icon, so typing more characters does not reload it.
             * Text that is only whitespace, such as "   ", counts as empty and restores the camera
             * icon.
             */
            override fun afterTextChanged(s: Editable?) {
                if (binding.etInput.text.trim().isNotEmpty()) {
                    if (binding.ivOperation.isSelected) return
                    binding.ivOperation.isSelected = true
                    binding.ivOperation.setImageResource(R.drawable.home_ai_discern_input_send_icon)
                } else {
                    if (!binding.ivOperation.isSelected) return
                    binding.ivOperation.isSelected = false
                    binding.ivOperation.setImageResource(R.drawable.home_ai_discern_input_take_photo_icon)
                }
            }
        }

    }

}
