package com.evtalio.ai.feature.record.feature.text

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import app.core2.AudioInputStateListener
import com.evtalio.ai.R
import voice.input.AudioInputCallback
import voice.input.AudioInputViewContract
import voice.input.HoldSayController
import voice.input.RecordHandler

/**
 * The voice page's hold-to-talk button (voice_touch_view of home_ai_discern_input_dialog): holding
 * it records through HoldSayController; the recognised text is appended to the page's et_input and
 * the callback (the page's submit) sends it.
 */
@SuppressLint("ClickableViewAccessibility")
class VoiceTouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), AudioInputViewContract, AudioInputCallback, AudioInputStateListener {

    private var callback: (() -> Unit)? = null
    private val controller by lazy { HoldSayController(this, this, this).also { it.helper.value.callback = this } }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /** The voice page was shown: back to the idle hint. */
    fun onShow() {
        text = "按住说话"
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                controller.shouldSend = true
                isSelected = true
                controller.handler.sendEmptyMessage(RecordHandler.START_RECORD)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSelected = false
                controller.handler.sendEmptyMessage(RecordHandler.END_RECORD)
            }
        }
        return true
    }

    override fun onRecordStart() {
        text = "松开结束"
    }

    override fun onRecordEnd() = onShow()

    override fun onRecordCancel() = onShow()

    override fun onRecordingStateChanged(recording: Boolean) {
    }

    override fun onPartialResult(text: String) {
    }

    override fun onSpeechEnd() {
        controller.handler.sendEmptyMessage(RecordHandler.END_RECORD)
    }

    override fun onResult(result: String) {
        if (result.isEmpty() || !controller.shouldSend) return
        controller.shouldSend = false
        rootView.findViewById<EditText>(R.id.et_input)?.append(result)
        callback?.invoke()
    }
}
