/*
 * Hides the exam confirm dialog by setting its shared Compose state to false, which recomposes its
 * readers.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState

internal class DismissExamConfirmDialog(
    private val showExamConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExamConfirmDialog.value = false
    }
}
