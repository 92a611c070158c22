package com.evtalio.ai.feature.chat

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the keyboard on press events that no other handler has consumed.
 */
internal suspend fun AwaitPointerEventScope.dismissKeyboardOnPress(keyboardController: SoftwareKeyboardController?) {
    // Runs until the pointer input coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // Only presses that were not consumed by another handler
        if (event.changes.none { it.isConsumed } && event.type == PointerEventType.Press) {
            keyboardController?.hide()
        }
    }
}
