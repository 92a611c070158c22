/*
 * Provides a text field with hold-to-speak voice input, used as a base class by step layouts.
 * setupInput stores the views and must run before any other method, because the lateinit fields
 * and the HoldSayController built on first use depend on them. The controller calls back into this
 * class: recording start and end change the hold button's hint, end of speech stops recording, and
 * onResult appends the recognised text to the EditText.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core2.AudioConstants
import app.core2.AudioInputStateListener
import app.recipe.listener.CharCounterWatcher
import app.recipe.listener.CustomizedStepCallback
import com.zaldalor.sanjcore.ext.clickNoRepeat
import voice.input.AudioInputCallback
import voice.input.AudioInputViewContract
import voice.input.HoldSayController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils

open class CustomizedRecipesStepAudioInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AudioInputViewContract, AudioInputStateListener,
    AudioInputCallback {
    /**
     * Stays null until getInputAudioManager first needs it, then holds that one controller for
     * reuse.
     */
    protected var audioManager: HoldSayController? = null
    lateinit var pressAudioLayout: LinearLayout
    lateinit var audioText: TextView
    lateinit var etContent: EditText

    fun setupInput(
        switchView: ImageView,
        pressAudioLayout: LinearLayout,
        audioText: TextView,
        etContent: EditText,
        tvContentNum: TextView,
    ) {
        this.pressAudioLayout = pressAudioLayout
        this.audioText = audioText
        this.etContent = etContent

        // Enlarges the switch icon's touch area using the shared config.
        ClickUtils.expandClickArea(
            switchView,
            AudioConstants.switchViewConfig,
        )
        switchView.clickNoRepeat(action = { CustomizedStepCallback(etContent, 0).invoke(it) })

        etContent.addTextChangedListener(CharCounterWatcher(tvContentNum))
    }

    /**
     * Synchronized, so two callers cannot each build a controller. The first call wires this view
     * in as the controller's contract, state listener and helper callback. It reads
     * pressAudioLayout, so setupInput must have run.
     */
    @Synchronized
    private fun getInputAudioManager(): HoldSayController {
        var manager = audioManager
        if (manager == null) {
            manager = HoldSayController(pressAudioLayout, this, this)
            manager.helper.value.callback = this
            audioManager = manager
        }
        return manager
    }


    /**
     * True when the touch lies above the press area's top by more than the cancel offset. With top
     * 800 and an offset of 50, y 740 is outside and y 760 is not.
     */
    fun isOutsidePressArea(y: Float): Boolean {
        return y < pressAudioLayout.top - AudioConstants.cancelOffset
    }

    fun showPressToSpeakHint() {
        audioText.text = "按住说话"
    }

    /**
     * Focus in the top activity is cleared first, so the text field loses focus when recording
     * begins.
     */
    fun showReleaseToEndHint() {
        clearInputFocus()
        audioText.text = "松开结束"
    }

    private fun clearInputFocus() {
        ActivityUtils.getTopActivity()?.currentFocus?.clearFocus()
    }

    fun resetAudioHint() {
        audioText.text = "按住说话"
    }

    /**
     * Tells the controller not to send, deselects its hold view and queues message 103 on its
     * handler after 10 ms.
     */
    fun stopRecording() {
        val manager = getInputAudioManager()
        manager.shouldSend = false
        manager.holdSayView.isSelected = false
        manager.handler.sendEmptyMessageDelayed(103, 10)
    }

    override fun onRecordingStateChanged(recording: Boolean) {

    }

    // The controller reports the recording's start and end; the hold button's hint follows them.
    override fun onRecordStart() = showReleaseToEndHint()

    override fun onRecordEnd() = resetAudioHint()

    override fun onRecordCancel() = resetAudioHint()

    override fun onPartialResult(text: String) {
    }

    override fun onSpeechEnd() = stopRecording()

    /**
     * Checks the controller's finished flag. When it is set, no text is added. Otherwise an empty
     * result shows a toast, and a non-empty result is appended to the end of the field.
     */
    override fun onResult(result: String) {
        val isCancelled = getInputAudioManager().finished
        if (isCancelled) {
            appendContent("")
        } else {
            appendContent("")
            if (result.isEmpty()) {
                ToastUtils.showShort("未识别到语音输入")
            } else {
                appendContent(result)
            }
        }
    }

    fun appendContent(text: String) {
        etContent.append(text)
    }

    fun onAudioTouch(event: MotionEvent) {

    }
}
