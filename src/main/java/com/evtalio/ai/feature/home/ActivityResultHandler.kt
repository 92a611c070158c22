/*
 * Handles an activity result by mode: anything other than RESULT_OK is ignored, a photo request is
 * reported through onPhotoOpened(true), and otherwise non-blank text is passed to onTextResult
 * together with the current value from countProvider and failCallback. Mode 0 reads the text from
 * the "result_voice_text" extra, and every other mode reads "result_text". Nothing is returned or
 * stored, so the only effect is the callback that gets invoked.
 */
package com.evtalio.ai.feature.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.evtalio.ai.feature.home.component.brief_info.DefaultIntState

class ActivityResultHandler(
    val onPhotoOpened: (Any?) -> Unit,
    val onTextResult: (String, Int?, (Any?) -> Unit) -> Unit,
    val countProvider: DefaultIntState,
    val failCallback: (Any?) -> Unit,
    val mode: Int
) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        when (mode) {
            0 -> {
                if (it.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data = it.data
                // A photo request wins even when text is also present, because the branch returns
                // before any text is read.
                if (data != null && data.getBooleanExtra("result_open_photo", false)) {
                    onPhotoOpened(true)
                    return
                }
                val text = it.data?.getStringExtra("result_voice_text").orEmpty()
                // Missing or blank text ends the call with no callback invoked.
                if (text.isNotBlank()) {
                    val count = countProvider.currentValue()
                    onTextResult(text, count, failCallback)
                    return
                }
            }
            else -> {
                if (it.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data = it.data
                if (data != null && data.getBooleanExtra("result_open_photo", false)) {
                    onPhotoOpened(true)
                    return
                }
                val text = it.data?.getStringExtra("result_text").orEmpty()
                if (text.isNotBlank()) {
                    val count = countProvider.currentValue()
                    onTextResult(text, count, failCallback)
                    return
                }
            }
        }
    }
}
