/*
 * Draws the outlined decoration around a text field passed in as innerTextField, with the label,
 * the placeholder and a shared interaction source for focus styling. The which value changes only
 * the content padding: 0 adds 15 dp on each horizontal side, and any other value uses
 * PaddingValues(vertical = 0.dp), whose horizontal sides default to zero. Both branches are
 * single-line and enabled, and neither is ever shown in an error state.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class AddressInputField(
  private val label: String,
  private val interactionSource: MutableInteractionSource,
  private val placeholder: String,
  private val which: Int,
) {

  @Composable
  operator fun invoke(
    innerTextField: @Composable () -> Unit,
  ) {
    when (which) {
      // Keep the two branches in step: they pass the same arguments apart from contentPadding, so
      // any other change, such as turning on the error state, must be made in both.
      0 -> OutlinedTextFieldDefaults.DecorationBox(
        value = label,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = { Text(text = placeholder) },
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 0.dp),
        container = {
          OutlinedTextFieldDefaults.Container(
            enabled = true,
            isError = false,
            interactionSource = interactionSource,
          )
        },
      )

      else -> OutlinedTextFieldDefaults.DecorationBox(
        value = label,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = { Text(text = placeholder) },
        contentPadding = PaddingValues(vertical = 0.dp),
        container = {
          OutlinedTextFieldDefaults.Container(
            enabled = true,
            isError = false,
            interactionSource = interactionSource,
          )
        },
      )
    }
  }
}
