/*
 * Wraps the raw text field in the Material outlined decoration to make a multi-line description
 * input. The same interactionSource goes to both the decoration box and DescInputContainer, so
 * focus reported by the text field drives the decoration and the border color together. The
 * current value is passed in because the decoration box uses it to decide whether the field is
 * empty. Text is padded 15.dp horizontally and 11.dp vertically.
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
internal class DescInputDecoration(
    private val value: String,
    private val interactionSource: MutableInteractionSource
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = DescInputInnerField(innerTextField),
            enabled = true,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = FoodUserHabitComposables.composableContent as (@Composable () -> Unit),
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 11.dp
            ),
            container = DescInputContainer(interactionSource)
        )
    }

}
