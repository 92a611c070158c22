/*
 * Shared failure handler for food records: stores whether the failure was a timeout, then opens
 * the food-record-failed dialog, whose text reads that flag.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState

internal class RecordFailedCallbackImpl(
    private val isTimeout: MutableState<Boolean>,
    private val showFoodRecordFailedDialog: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(timeOut: Boolean) {
        isTimeout.value = timeOut
        showFoodRecordFailedDialog.value = true
    }
}
