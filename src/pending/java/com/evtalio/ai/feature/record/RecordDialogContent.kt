/*
 * Shows RecordPage inside a column with the given text, enabled flag and inputType, and forwards
 * close values to onResult.
 */
package com.evtalio.ai.feature.record

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RecordDialogContent(
    val text: String,
    val enabled: Boolean,
    val inputType: Int,
    val onResult: (Int) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Remembered per onResult, so RecordPage keeps getting the same lambda across
        // recompositions until onResult changes.
        val onClose = remember(onResult) { { value: Int -> onResult(value) } }
        RecordPage(
            inputType = inputType,
            onClose = onClose,
            text = text,
            enabled = enabled
        )
    }
}
