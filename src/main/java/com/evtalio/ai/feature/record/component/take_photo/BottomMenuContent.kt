/*
 * Composable adapter that captures a BoxScope when constructed and, when invoked, calls the
 * BottomMenu extension on that stored scope with the voice and text callbacks.
 */
package com.evtalio.ai.feature.record.component.take_photo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import actions.BottomMenu

internal class BottomMenuContent(
    private val scope: BoxScope,
    private val onVoiceClick: () -> Unit,
    private val onTextClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        scope.BottomMenu(
            onVoiceClick = onVoiceClick,
            onTextClick = onTextClick,
        )
    }
}
