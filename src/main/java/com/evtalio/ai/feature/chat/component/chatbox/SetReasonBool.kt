/*
 * Forwards each enabled flag unchanged to the stored setReason callback.
 */
package com.evtalio.ai.feature.chat.component.chatbox

private class SetReasonBool(private val setReason: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = setReason(enabled)
}
