/*
 * Composable function object that captures the input text, the reasoning flag and four callbacks,
 * then renders ChatBox with them.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import android.net.Uri
import androidx.compose.runtime.Composable
import app.calendar.ChatBox

private class ChatBoxContent(
    private val input: String,
    private val isReasonOn: Boolean,
    private val setReason: (Boolean) -> Unit,
    private val onInputChange: (String) -> Unit,
    private val onSendText: (String) -> Unit,
    private val onSendImage: (Uri) -> Unit
) : @Composable () -> Unit {
    /**
     * The input and flag are fixed at construction, so showing changed values needs a new
     * instance.
     */
    @Composable
    override fun invoke() = ChatBox(input, isReasonOn, setReason, onInputChange, onSendText, onSendImage)
}
