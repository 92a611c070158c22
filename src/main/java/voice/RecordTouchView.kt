package voice

import android.view.MotionEvent
import app.core2.AudioInputStateListener
import voice.input.AudioInputCallback
import voice.input.AudioInputViewContract

/**
 * The hold-to-talk float view (home AIDiscernAudioRecordFloatView) as HoldSayController's progress
 * view: RecordFloatTouchListener hands it each touch and asks whether the finger is in the cancel
 * area (above the view). The recording events of the voice.input contracts map onto its states.
 */
interface RecordTouchView : AudioInputViewContract, AudioInputCallback, AudioInputStateListener {
    fun isTouchOutside(rawY: Float): Boolean

    fun showHintState()

    fun toggleWaveAnimation(enabled: Boolean)

    fun stopRecording()

    fun onTouchMoved(event: MotionEvent?)

    fun onRecordFailed()

    fun onRecordCancelled()

    fun isCancelArea(rawY: Float): Boolean = isTouchOutside(rawY)

    fun handleTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_MOVE) onTouchMoved(event)
    }

    override fun onRecordingStateChanged(recording: Boolean) = toggleWaveAnimation(recording)

    override fun onRecordStart() {
    }

    override fun onRecordEnd() {
    }

    override fun onRecordCancel() = onRecordCancelled()

    override fun onSpeechEnd() = stopRecording()
}
