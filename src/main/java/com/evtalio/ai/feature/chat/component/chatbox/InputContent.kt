/*
 * Composable function object that renders Input with a captured text value and its change
 * callback.
 */
package com.evtalio.ai.feature.chat.component.chatbox

import androidx.compose.runtime.Composable
import app.calendar.Input

private class InputContent(
    private val text: String,
    private val onTextChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Input(text, onTextChange)
}
