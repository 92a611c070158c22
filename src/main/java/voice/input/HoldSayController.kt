/*
 * Holds the state shared by hold-to-talk voice input: the view, the UI callbacks, the lazily
 * resolved activity and recognizer helper, and the flags that `RecordHandler` reads and writes.
 * Construction also ensures the iFlytek `SpeechUtility` exists and creates the `RecordHandler` on
 * the main looper.
 */
package voice.input

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.iflytek.cloud.SpeechUtility

class HoldSayController(
    val holdSayView: View,
    val uiCallback: AudioInputViewContract,
    val progressView: AudioInputCallback,
) {
    val activity = lazy { HelperProvider(this, 0)() as FragmentActivity }
    val helper = lazy { HelperProvider(this, 1)() as IatRecognizeHelper }

    val handler: RecordHandler

    var finished = false
    var audioPath: String? = null
    var shouldSend = false
    var recording = false
    var recordStartTime = 0L

    init {
        val appId = "YOUR_IFLYTEK_APP_ID"
        // Reading `activity.value` forces the lazy lookup during construction, so `holdSayView`
        // must already have a `FragmentActivity` context.
        val appContext: Context = activity.value
        // The utility is created only when none exists, so later controllers reuse it.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(appContext.applicationContext, "appid=$appId")
        }
        handler = RecordHandler(this, Looper.getMainLooper())
    }
}
