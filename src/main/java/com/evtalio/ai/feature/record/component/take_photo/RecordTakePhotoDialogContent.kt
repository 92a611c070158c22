/*
 * Composable wrapper that renders RecordTakePhotoDialog with the dismiss, photo, voice and text
 * callbacks given at construction.
 */
package com.evtalio.ai.feature.record.component.take_photo

import androidx.compose.runtime.Composable
import actions.RecordTakePhotoDialog

/**
 * The photo callback receives two nullable Any? values, so it must check or cast them before use.
 */
internal class RecordTakePhotoDialogContent(
    private val onDismissRequest: () -> Unit,
    private val onTakePhoto: (Any?, Any?) -> Unit,
    private val onVoiceClick: () -> Unit,
    private val onTextClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        RecordTakePhotoDialog(
            onDismissRequest = onDismissRequest,
            onTakePhoto = onTakePhoto,
            onVoiceClick = onVoiceClick,
            onTextClick = onTextClick,
        )
    }
}
