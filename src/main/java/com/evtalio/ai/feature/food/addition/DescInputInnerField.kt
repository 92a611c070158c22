/*
 * Places the text field supplied by the decoration box in a full-width box aligned to the top
 * start, so multi-line text begins at the top-left corner rather than being centered.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DescInputInnerField(
    private val innerTextField: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = {
                innerTextField()
            }
        )
    }
}
