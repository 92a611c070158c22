/*
 * Hides the food-record-failed dialog by setting its shared Compose state to false, which
 * recomposes its readers.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState

internal class DismissFoodRecordFailedDialog(
    private val showFoodRecordFailedDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFoodRecordFailedDialog.value = false
    }
}
