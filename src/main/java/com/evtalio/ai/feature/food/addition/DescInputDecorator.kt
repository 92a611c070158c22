/*
 * Draws the Material 3 outlined frame around a multi-line description field. Its invoke serves as
 * the text field's decoration box and wraps innerTextField with padding, a placeholder and the
 * outline.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class DescInputDecorator(private val text: String, private val interactionSource: MutableInteractionSource) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Both the box and the container share one interactionSource, so focus state drives both
        // of them. Passing text lets the box hide the placeholder once the text is non-empty.
        OutlinedTextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = { innerTextField() },
            enabled = true,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = FoodUserHabitComposables.composableContent as (@Composable () -> Unit),
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 11.dp
            ),
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = OutlinedTextFieldDefaults.colors(),
                )
            }
        )
    }
}
