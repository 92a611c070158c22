/*
 * Handles the result from RecordActivity in voice mode: a result other than RESULT_OK does
 * nothing, a photo request reopens the record-food dialog, and non-blank recognized text is
 * recorded.
 */
package com.evtalio.ai.feature.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecordState

internal class VoiceRecordResultHandler(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val onRecordVoice: (String, Int, (Boolean) -> Unit) -> Unit,
    private val briefInfoRecordState: BriefInfoRecordState,
    private val recordFailedCallback: (Boolean) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The photo flag wins over any voice text; a null data intent reads as false.
            if (result.data?.getBooleanExtra("result_open_photo", false) == true) {
                onShowRecordFoodDialog(true)
            } else {
                // Missing text becomes empty; blank or empty text is dropped without calling
                // onRecordVoice or the failure callback.
                val voiceText = result.data?.getStringExtra("result_voice_text") ?: ""
                if (!voiceText.isBlank()) {
                    onRecordVoice(voiceText, briefInfoRecordState.recordInfo(), recordFailedCallback)
                }
            }
        }
    }
}
