/*
 * Builds the outlined decoration around an address text field, with a grey placeholder, horizontal
 * padding and a rounded border that turns white on focus. The caller passes the field's
 * innerTextField to invoke. One interactionSource feeds both the decoration box and the border
 * container, so both show the same focus state.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AddressItemInputDecoration(
    private val value: String,
    private val interactionSource: MutableInteractionSource,
    private val placeholder: String
) {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    operator fun invoke(innerTextField: @androidx.compose.runtime.Composable () -> Unit) {
        // In order, the positional arguments set the field as enabled and single-line, with no
        // visual transformation, no error and no label. The five nulls after the placeholder leave
        // out the leading and trailing icons, prefix, suffix and supporting text.
        OutlinedTextFieldDefaults.DecorationBox(value, innerTextField, true, true,
            VisualTransformation.None, interactionSource, false, null, {
                // The decoration box shows this placeholder only while value is empty.
                Text(
                    text = placeholder,
                    color = Color(0xFF7C7C7C),
                    fontSize = 13.sp
                )
            }, null, null, null, null, null,
            contentPadding = PaddingValues(15.dp, 0.dp), container = {
                OutlinedTextFieldDefaults.Container(true, false, interactionSource, Modifier, OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.White,
                    unfocusedBorderColor = Color(0xFF454545)), shape = RoundedCornerShape(10.dp),
                    focusedBorderThickness = 1.dp, unfocusedBorderThickness = 1.dp)
            })
    }
}
