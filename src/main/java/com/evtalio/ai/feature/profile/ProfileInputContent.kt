/*
 * Supplies the decoration for a single-line outlined text field. The text field hands in its
 * editable content, and this wraps it with horizontal padding, a placeholder and a bordered,
 * rounded container. The same interaction source feeds both the decoration box and the container,
 * so the border switches between its focused and unfocused colours as the field gains or loses
 * focus.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class ProfileInputContent(
    private val value: String,
    private val interactionSource: MutableInteractionSource
) {


    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable (() -> Unit)) {
        // The enabled and error flags are fixed, so only focus changes the look. The caller has to
        // pass the interaction source its text field uses, or the border will not follow focus.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = { Text("") },
            contentPadding = PaddingValues(horizontal = 15.dp, vertical = 0.dp),
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    modifier = Modifier,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color(0xFF454545)
                    ),
                    shape = RoundedCornerShape(10.dp),
                    focusedBorderThickness = 1.dp,
                    unfocusedBorderThickness = 1.dp
                )
            }
        )
    }
}
