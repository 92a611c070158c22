/*
 * On each call, writes false into the shared MutableState flag, so composables reading it
 * recompose.
 */
package com.evtalio.ai.feature.report.view

import androidx.compose.runtime.MutableState

private class CardAdditionDismiss(private val showUpdateDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showUpdateDialog.value = false
    }
}
