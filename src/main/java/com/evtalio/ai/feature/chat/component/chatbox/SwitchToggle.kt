/*
 * Calls onValueChange with the opposite of the captured state, so true sends false.
 */
package com.evtalio.ai.feature.chat.component.chatbox

private class SwitchToggle(
    private val onValueChange: (Boolean) -> Unit,
    private val isOn: Boolean
) : () -> Unit {
    override fun invoke() = onValueChange(!isOn)
}
