/*
 * Supplies the decoration for an outlined text field: it wraps the field's inner text composable
 * in the Material 3 outlined decoration box, along with the stored value, placeholder and
 * interaction source.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evtalio.ai.component.LoadingTextContent
import com.evtalio.ai.feature.address.feature.edit.OutlinedInputFieldLambda

internal class ItemInputField(private val compact: Boolean, private val value: String, private val interactionSource: MutableInteractionSource, private val placeholder: String) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // When compact is true, the box is single line with no vertical padding; otherwise it
        // allows several lines and pads 15dp on every side. The same interactionSource feeds both
        // the box and the container.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            visualTransformation = VisualTransformation.None,
            singleLine = compact,
            enabled = true,
            interactionSource = interactionSource,
            contentPadding = PaddingValues(horizontal = 15.dp, vertical = if (compact) 0.dp else 15.dp),
            placeholder = { LoadingTextContent(placeholder, 2)() },
            container = { OutlinedInputFieldLambda(interactionSource, 1)() }
        )
    }

}
