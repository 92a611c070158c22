/*
 * Function object that passes each invocation straight through to the voice-click callback.
 */
package com.evtalio.ai.feature.record.component.take_photo

internal class BottomMenuVoiceClick(
    private val onVoiceClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onVoiceClick()
    }
}
