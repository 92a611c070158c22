/*
 * Composable function object that renders Switch with a captured on state and its value-change
 * callback.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import androidx.compose.runtime.Composable
import app.calendar.Switch

private class SwitchContent(
    private val isOn: Boolean,
    private val onValueChange: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Switch(isOn, onValueChange)
}
