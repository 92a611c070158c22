/*
 * Handles the result from RecordActivity in text mode: a result other than RESULT_OK does nothing,
 * a photo request reopens the record-food dialog, and non-blank text is recorded.
 */
package com.evtalio.ai.feature.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecordState

internal class TextRecordResultHandler(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val onRecordText: (String, Int, (Boolean) -> Unit) -> Unit,
    private val briefInfoRecordState: BriefInfoRecordState,
    private val recordFailedCallback: (Boolean) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The photo flag wins over any text; a null data intent reads as false.
            if (result.data?.getBooleanExtra("result_open_photo", false) == true) {
                onShowRecordFoodDialog(true)
            } else {
                // Missing text becomes empty; blank or empty text is dropped without calling
                // onRecordText or the failure callback.
                val text = result.data?.getStringExtra("result_text") ?: ""
                if (!text.isBlank()) {
                    onRecordText(text, briefInfoRecordState.recordInfo(), recordFailedCallback)
                }
            }
        }
    }
}
