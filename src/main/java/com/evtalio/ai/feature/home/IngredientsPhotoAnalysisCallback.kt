/*
 * Reports a failed ingredients analysis: stores whether it timed out first, because the retry
 * dialog's text reads that flag, then opens the dialog.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState

internal class IngredientsPhotoAnalysisCallback(
    private val isTimeout: MutableState<Boolean>,
    private val showRetryIngredientsDialog: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(timeOut: Boolean) {
        isTimeout.value = timeOut
        showRetryIngredientsDialog.value = true
    }
}
