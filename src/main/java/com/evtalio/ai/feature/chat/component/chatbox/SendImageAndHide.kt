/*
 * Hides the take-image dialog, then sends the chosen image Uri.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import android.net.Uri
import androidx.compose.runtime.MutableState

private class SendImageAndHide(
    private val showTakeImageDialog: MutableState<Boolean>,
    private val onSendImage: (Uri) -> Unit
) : (Uri, Boolean) -> Unit {
    override fun invoke(img: Uri, both: Boolean) {
        // The dialog state is cleared before onSendImage runs, so the dialog closes even if that
        // callback throws.
        showTakeImageDialog.value = false
        onSendImage(img)
    }
}
