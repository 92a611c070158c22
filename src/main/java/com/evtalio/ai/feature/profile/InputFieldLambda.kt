/*
 * Supplies the decoration for a BasicTextField: calling an instance with the field's inner text
 * composable wraps it in a Material 3 outlined decoration box. The box's container border follows
 * the shared interaction source. The two branches pass the same arguments except horizontal
 * content padding, which is 15 dp for variant 0 and 3 dp otherwise, so the variant only moves the
 * text inward. The instance holds no state of its own. The value and interactionSource it receives
 * must be the ones given to the text field, so the box sees the field's current text and focus.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Decoration box of a single-line input field.
 * Variant 0 is the nickname field of ProfileInput, any other variant the phone number field.
 */
class InputFieldLambda(
    private val value: String,
    private val interactionSource: MutableInteractionSource,
    private val variant: Int
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Any integer other than 0, negative ones included, takes the else branch and gets the 3
        // dp padding.
        when (variant) {
            0 -> {
                // The null label and empty placeholder leave the box drawing only the container
                // and the inner text. Value is still passed so the decoration knows whether the
                // field is empty.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    label = null,
                    placeholder = { Text(text = "") },
                    leadingIcon = null,
                    trailingIcon = null,
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    contentPadding = PaddingValues(15.dp, 0.dp),
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource
                        )
                    }
                )
            }

            else -> {
                // This call matches the one above apart from contentPadding. Any change to the
                // other arguments in one branch must be repeated in the other, or the two fields
                // will stop looking alike.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    label = null,
                    placeholder = { Text(text = "") },
                    leadingIcon = null,
                    trailingIcon = null,
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    contentPadding = PaddingValues(3.dp, 0.dp),
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource
                        )
                    }
                )
            }
        }
    }
}
