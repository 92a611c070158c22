/*
 * Handles a photo chosen in the record-food dialog: closes the dialog, then records the image with
 * the current brief-info record value and the shared failure callback.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecordState

internal class RecordImageResultCallback(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val onRecordImage: (Uri, Boolean, Int, (Boolean) -> Unit) -> Unit,
    private val briefInfoRecordState: BriefInfoRecordState,
    private val recordFailedCallback: (Boolean) -> Unit,
) : (Uri, Boolean) -> Unit {
    override fun invoke(uri: Uri, simple: Boolean) {
        onShowRecordFoodDialog(false)
        // recordInfo() is read when the photo returns, so the value current at that moment is
        // sent.
        onRecordImage(uri, simple, briefInfoRecordState.recordInfo(), recordFailedCallback)
    }
}
