/*
 * Runs the recording lifecycle on the main thread through message codes; all state lives in
 * `HoldSayController`'s fields. `START_RECORD` begins iFlytek listening and sets a timestamped
 * cache file as the audio path. `CANCEL_RECORD` cancels recognition and deletes that file.
 * `END_RECORD` stops listening. `RECORD_AUDIO_BY_TOUCH` polls every 50ms to cap a recording at 30
 * seconds.
 */
package voice.input

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.zaldalor.businessbase.data.AppHandler
import com.zaldalor.sanjcore.ext.logI
import java.io.File
import com.blankj.utilcode.util.FileUtils

class RecordHandler(private val controller: HoldSayController, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            START_RECORD -> {
                val recording = controller.recording
                val record = controller.helper.value
                // If a session is still marked as recording, it is stopped before the new one
                // starts.
                if (recording) {
                    record.recognizer.value.stopListening()
                }
                controller.progressView.onRecordingStateChanged(true)
                controller.finished = false
                val path = File(AppHandler.getCacheFile(controller.activity.value, "audio"), "${System.currentTimeMillis()}audio").absolutePath
                controller.audioPath = path
                controller.recordStartTime = System.currentTimeMillis()
                // Clears the old segments so text from the previous recording does not appear in
                // the new result.
                record.resultSegments.clear()
                if (path.isNotEmpty()) {
                    record.recognizer.value.setParameter("asr_audio_path", path)
                }
                record.recognizer.value.startListening(record)
                controller.recording = true
                controller.uiCallback.onRecordStart()
                // Starts the timing poll at once; it then reschedules itself while `recording`
                // stays true.
                sendEmptyMessage(RECORD_AUDIO_BY_TOUCH)
            }

            CANCEL_RECORD -> {
                Log.i("ml", "cancel record called")
                controller.progressView.onRecordingStateChanged(false)
                controller.helper.value.recognizer.value.cancel()
                // Dropping the pending poll stops the 30-second timer for the cancelled session.
                removeMessages(RECORD_AUDIO_BY_TOUCH)
                controller.uiCallback.onRecordCancel()
                val file = FileUtils.getFileByPath(controller.audioPath)
                if (file != null) {
                    if (file.isDirectory) {
                        FileUtils.delete(file)
                    } else if (file.exists() && file.isFile) {
                        file.delete()
                    }
                }
            }

            END_RECORD -> {
                controller.progressView.onRecordingStateChanged(false)
                // The progress view is set idle even when this message is ignored because nothing
                // is recording.
                if (!controller.recording) {
                    return
                }

                logI("END_RECORD", "IatRecognizeHelper")
                controller.helper.value.recognizer.value.stopListening()

                controller.uiCallback.onRecordEnd()

                // Stops the timing poll so no further `END_RECORD` is scheduled.
                removeMessages(RECORD_AUDIO_BY_TOUCH)
            }

            RECORD_AUDIO_BY_TOUCH -> {
                // While not recording, the start time is positive, so `0 - start` is negative and
                // is coerced to 1. For example, start 1000 gives -1000 and then 1, which keeps the
                // value far below the limit.
                val spend = if (controller.recording) {
                    System.currentTimeMillis() - controller.recordStartTime
                } else {
                    (0 - controller.recordStartTime).coerceAtLeast(1)
                }
                // At 30,000 ms, `shouldSend` is cleared and the view is deselected, then
                // `END_RECORD` is posted 10ms later.
                if (spend >= 30 * 1000) {
                    controller.shouldSend = false
                    controller.holdSayView.isSelected = false
                    logI("TIME TO SEND END RECORD", "IatRecognizeHelper")
                    sendEmptyMessageDelayed(END_RECORD, 10)
                    return
                }
                if (controller.recording) {
                    // Rescheduling stops once `recording` is false.
                    sendEmptyMessageDelayed(RECORD_AUDIO_BY_TOUCH, 50)
                }
            }
        }
    }

    companion object {
        /**
         * These are the `msg.what` codes handled by `handleMessage`.
         */
        const val START_RECORD = 101
        const val CANCEL_RECORD = 102
        const val END_RECORD = 103
        const val RECORD_AUDIO_BY_TOUCH = 104
    }
}
