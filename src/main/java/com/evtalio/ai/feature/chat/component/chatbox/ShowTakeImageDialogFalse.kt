/*
 * No-argument action that hides the take-image dialog by setting the shared state to false.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import androidx.compose.runtime.MutableState

private class ShowTakeImageDialogFalse(private val showTakeImageDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showTakeImageDialog.value = false }
}
