/*
 * Composable that takes the BoxScope on each invocation rather than at construction, and calls
 * BottomMenu on it with the stored voice and text callbacks.
 */
package com.evtalio.ai.feature.record.component.take_photo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import actions.BottomMenu

internal class TakePhotoDialogBoxContent(
    private val onVoiceClick: () -> Unit,
    private val onTextClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        scope.BottomMenu(
            onVoiceClick = onVoiceClick,
            onTextClick = onTextClick,
        )
    }
}
