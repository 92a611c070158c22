/*
 * A floating hold-to-talk panel that wires click listeners to both images and a touch listener to
 * the recording layout, then switches among three states: hint, recording and processing. The
 * HoldSayController is built on first use, made the recognizer's callback owner and cached, so
 * later calls reuse it. Recognition results, failures and cancellations all fall back to the
 * processing state. Only results are passed on to callback.
 */
package com.evtalio.ai.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core2.AudioInputStateListener
import app.webconfig.WebConfigHolder
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.HomeAiDiscrenAudioFloatWindowBinding
import com.evtalio.ai.feature.vip.VipAction
import voice.input.AudioInputCallback
import voice.input.AudioInputViewContract
import voice.input.HoldSayController
import voice.input.IatRecognizeHelper
import com.blankj.utilcode.util.ToastUtils

@SuppressLint("ClickableViewAccessibility")
class AIDiscernAudioRecordFloatView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), AudioInputCallback, AudioInputViewContract,
    AudioInputStateListener, voice.RecordTouchView {

    var callback: AudioResultListener? = null
    /**
     * Null until getInputAudioManager first runs, then holds the single controller for this view.
     */
    private var inputAudioManager: HoldSayController? = null
    val db: HomeAiDiscrenAudioFloatWindowBinding =
        HomeAiDiscrenAudioFloatWindowBinding.inflate(context.inflater, this, true)

    var permissionRequester: Function0<Any?>

    init {
        permissionRequester = VipAction(2, context, this)
        db.apply {
            ivSecondImage.setOnClickListener(AIDiscernClickListener(this@AIDiscernAudioRecordFloatView, 0))
            ivFirstImage.setOnClickListener(AIDiscernClickListener(this@AIDiscernAudioRecordFloatView,1))
            layoutIdentifyComplete.setOnTouchListener(RecordFloatTouchListener(this@AIDiscernAudioRecordFloatView))
        }
    }

    constructor(context: Context) : this(context, null)


    /**
     * Synchronized so two threads calling at once cannot each build and store a controller. On a
     * miss it binds a new controller to layoutIdentifyComplete, points the recognizer callback at
     * this view and caches it. The cast throws if helper.value is not an IatRecognizeHelper.
     */
    @Synchronized
    private fun getInputAudioManager(): HoldSayController {
        return inputAudioManager ?: HoldSayController(
            db.layoutIdentifyComplete,
            this, this
        ).apply {
            (helper.value as IatRecognizeHelper).callback = this@AIDiscernAudioRecordFloatView
            inputAudioManager = this
        }
    }

    /**
     * Reused buffer so isTouchOutside does not allocate per call; after each call it holds the
     * window x and y of layoutIdentifying.
     */
    val rootLoc = IntArray(2)
    override fun isTouchOutside(rawY: Float): Boolean {
        db.layoutIdentifying.getLocationInWindow(rootLoc)
        WebConfigHolder.config.log("rawY: $rawY, y: ${rootLoc[1]}")
        // Outside means above the top edge of layoutIdentifying, e.g. rawY 300 with a top of 420
        // gives true, while rawY 500 gives false.
        val lbs = rawY < rootLoc[1]

        return lbs
    }

    /**
     * Each state method shows exactly one of the three layouts and hides the other two.
     */
    fun showRecordingState() {
        db.layoutIdentifyComplete.isVisible = true
        db.layoutSecond.isVisible = false
        db.layoutFirst.isVisible = false
    }

    fun showProcessingState() {
        db.layoutIdentifyComplete.isVisible = false
        db.layoutSecond.isVisible = true
        db.layoutFirst.isVisible = false
    }

    override fun showHintState() {
        db.layoutIdentifyComplete.isVisible = false
        db.layoutSecond.isVisible = false
        db.layoutFirst.isVisible = true
    }

    override fun toggleWaveAnimation(enabled: Boolean) {
        if (enabled) {
            db.lottieView.playAnimation()
        } else {
            db.lottieView.pauseAnimation()
        }
    }

    override fun stopRecording() {
        db.also {
            val mManager = getInputAudioManager()

            mManager.apply {
                // The stop itself is posted to the controller's handler as message 103 with a 10
                // ms delay instead of running inline.
                shouldSend = false
                holdSayView.isSelected =false
                handler.sendEmptyMessageDelayed(103, 10)
            }
        }
    }

    /**
     * Consuming every touch keeps events from passing through the panel to views beneath it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchMoved(event: MotionEvent?) {

    }

    override fun onResult(result: String) {
        showProcessingState()
        // An empty result shows a toast but is still forwarded to callback as an empty string.
        if (result.isEmpty()) ToastUtils.showShort("未识别到语音输入")
        callback?.onResult(result)
    }

    override fun onPartialResult(tempText: String) {

    }


    override fun onRecordFailed() {
        showProcessingState()
    }


    override fun onRecordCancelled() {
        showProcessingState()
    }


    companion object {
        // The controller of the hold-to-talk view, created on first use (SwitchInvoker,
        // RecordFloatTouchListener).
        @JvmStatic
        fun ensureInputAudioManager(view: AIDiscernAudioRecordFloatView): HoldSayController = view.getInputAudioManager()
    }
}
