/*
 * Hides the edit dialog by writing false into the visibility state it shares with whatever opened
 * it.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
        private val showEditDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showEditDialog.value = false
    }
}
