/*
 * Forwards each text change unchanged to the stored onInputChange callback.
 */
package com.evtalio.ai.feature.chat.component.chatbox

private class InputChangeText(private val onInputChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) = onInputChange(text)
}
