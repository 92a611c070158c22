/*
 * No-argument action that shows the take-image dialog by setting the shared state to true.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import androidx.compose.runtime.MutableState

private class ShowTakeImageDialogTrue(private val showTakeImageDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showTakeImageDialog.value = true }
}
