/*
 * Supplies the decoration slot for a basic text field. Given the inner editable text, it wraps it
 * in the Material 3 outlined-field decoration with a grey 14 sp placeholder and a rounded
 * container. Enabled and error states are fixed to true and false. No label, icons, prefix, suffix
 * or supporting text are drawn. The interactionSource should be the same one given to the text
 * field, so that focus styling follows the field's real state.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ItemInputDecoration(
    private val value: String,
    private val singleLine: Boolean,
    private val placeholder: String,
    private val interactionSource: MutableInteractionSource
) : @Composable() (@Composable() () -> Unit) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(innerTextField: @Composable() () -> Unit) {
        val value = value
        val singleLine = singleLine
        val placeholder = placeholder
        val interactionSource = interactionSource
        // The value is passed so the box can decide whether to show the placeholder, which appears
        // only while the value is empty.
        return OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            label = null,
            placeholder = {
                Text(
                    text = placeholder,
                    color = Color(0xFF7C7C7C),
                    fontSize = 14.sp
                )
            },
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            contentPadding = PaddingValues(
                15.dp,
                if (singleLine) 0.dp
                else 15.dp
            ),
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    modifier = Modifier,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    ),
                    shape = RoundedCornerShape(10.dp),
                    unfocusedBorderThickness = 1.dp,
                    focusedBorderThickness = 1.dp
                )
            }
        )
    }
}
