/*
 * Hides the retry-ingredients dialog by setting its shared Compose state to false, which
 * recomposes its readers.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState

internal class DismissRetryIngredientsDialog(
    private val showRetryIngredientsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRetryIngredientsDialog.value = false
    }
}
