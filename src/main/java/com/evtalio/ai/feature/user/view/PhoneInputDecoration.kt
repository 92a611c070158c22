/*
 * Supplies the decoration for a borderless, single-line phone text field. Its shape matches the
 * decorationBox parameter of BasicTextField, so an instance can be passed there directly.
 * Material3's DecorationBox lays out the inner text field, PhoneInputPlaceholder and a container.
 * Both the box and the container receive the same interactionSource, so both follow one focus
 * state. The container's borders are drawn transparent at zero width.
 */
package com.evtalio.ai.feature.user.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class PhoneInputDecoration(
    private val value: String,
    private val interactionSource: MutableInteractionSource
) : @Composable (@Composable () -> Unit) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(innerTextField: @Composable (() -> Unit)) {
        // The box reads value only to decide whether the placeholder shows. With no label set, the
        // placeholder appears whenever value is empty.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = PhoneInputPlaceholder,
            contentPadding = PaddingValues(horizontal = 3.dp, vertical = 0.dp),
            // Borderless container: transparent borders with zero thickness
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    modifier = Modifier,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                    ),
                    focusedBorderThickness = 0.dp,
                    unfocusedBorderThickness = 0.dp,
                )
            }
        )
    }
}
