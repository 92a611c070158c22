/*
 * Flips the shared expanded flag each time it is invoked, but only when a reason time exists;
 * otherwise invoking does nothing.
 */
package com.evtalio.ai.feature.chat.component.receive_msg

import androidx.compose.runtime.MutableState

internal class ReceiveMsgViewExpandToggle(
    private val expandState: MutableState<Boolean>,
    private val hasReasonTime:Boolean
) : () -> Unit {
    override fun invoke() {
        if (hasReasonTime) {
            expandState.value = !expandState.value
        }
    }

}
