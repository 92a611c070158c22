/*
 * Receives iFlytek dictation callbacks and assembles the recognized text. Each result is parsed
 * into words and stored in `resultSegments` under its `sn` segment number. When `pgs` is "rpl",
 * the segments in the `rg` range are removed first. The remaining segments are joined in insertion
 * order and passed to `callback` as partial or final text. `RecordHandler` clears the segments
 * before each recording.
 */
package voice.input

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core2.AudioInputStateListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.zaldalor.sanjcore.ext.logI
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import com.blankj.utilcode.util.ToastUtils

class IatRecognizeHelper(context: FragmentActivity) : RecognizerListener {

    /**
     * Created on first use with a null init listener, and shared by every start, stop and cancel
     * call.
     */
    val recognizer = lazy { SpeechRecognizer.createRecognizer(context, null) }

    private val textBuffer = StringBuilder()

    /**
     * Assigned from outside; while it is null, speech-end and result notifications are dropped.
     */
    var callback: AudioInputStateListener? = null

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {

    }

    override fun onBeginOfSpeech() {
        logI("onBeginOfSpeech", "IatRecognizeHelper")
        textBuffer.clear()
    }

    override fun onEndOfSpeech() {
        logI("onEndOfSpeech", "IatRecognizeHelper")
        callback?.onSpeechEnd()
    }

    override fun onResult(results: RecognizerResult?, isLast: Boolean) {
        if (results != null) {
            val buffer = StringBuffer()
            try {
                // Each "ws" entry holds a "cw" candidate array, and only the first candidate's "w"
                // is kept. For example, `ws [{cw:[{w:"he"}]},{cw:[{w:"llo"}]}]` yields "hello". If
                // parsing fails partway, the words collected so far are still stored.
                val tokener = JSONTokener(results.resultString)
                val joResult = JSONObject(tokener)

                val words = joResult.getJSONArray("ws")
                for (i in 0 until words.length()) {
                    // 转写结果词，默认使用第一个结果
                    val items = words[i] as JSONObject
                    val obj = items.getJSONArray("cw")
                    val jsonObject = obj[0] as JSONObject
                    buffer.append(jsonObject.getString("w"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // These default to empty strings, so a result that cannot be parsed is stored under
            // the key "".
            var sn: String? = ""
            var pgs: String? = ""
            var rg: String? = ""
            try {
                val json = JSONObject(results.resultString)
                sn = json.optString("sn")
                pgs = json.optString("pgs")

                rg =json.optString("rg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val d = resultSegments

            // 动态修正：移除 rg 指定区间内的旧结果段
            if (pgs == "rpl") {
                // Strips the brackets and splits the range. For example, "[2,4]" becomes
                // ["2","4"].
                val replace = rg!!.replace("[", "").replace("]", "")
                val strings = replace.split(",");
                var arr = emptyArray<String>()
                // Keeps the pieces up to the last non-empty one, so a trailing comma in "2,4,"
                // still leaves ["2","4"].
                for (i in strings.indices.reversed()) {
                    if (strings[i].isNotEmpty()) {
                        arr = strings.take(i + 1).toTypedArray();
                        break;
                    }
                }

                val start = arr[0].toInt()
                val end = arr[1].toInt()
                // The range is inclusive, so "2" to "4" removes segments 2, 3 and 4.
                for (i in start..end) {
                    d.remove("$i")
                }
            }

            // In this linked map, a new `sn` is appended at the end, while an existing key keeps
            // its original position and only its text is replaced.
            d[sn!!] = buffer.toString()

            // Joining in insertion order gives the whole corrected sentence so far, not just the
            // latest segment.
            val joinToString = d.values.joinToString("")
            logI("result 动态修正结果 $joinToString", "IatRecognizeHelper")
            if (isLast) {
                callback?.onResult(joinToString)
            } else {
                callback?.onPartialResult(joinToString)
            }
        }
    }

    override fun onError(error: SpeechError?) {
        logI("onError ${error?.errorDescription} code = ${error?.errorCode}", "IatRecognizeHelper")
        error?.errorDescription?.let {
            ToastUtils.showShort(it)
        }
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        logI("onEvent ", "IatRecognizeHelper")
    }

    /**
     * Maps the segment number (`sn`, as a string) to that segment's text, in arrival order.
     */
    val resultSegments = linkedMapOf<String, String>()
}
