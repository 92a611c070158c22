/*
 * Validates the captured chat input before sending it.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import com.evtalio.ai.base.showToast

class SendTextIfNotBlank(private val input: String, private val onSendText: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Empty or whitespace-only input, such as "  ", only shows a toast and sends nothing.
        if (input.isBlank()) { showToast("请输入内容"); return }
        // Trimming sends "  hi " as "hi".
        onSendText(input.trim())
    }
}
