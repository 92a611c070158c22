/*
 * Wraps a single-line text field in Material 3 outlined-field decoration whose border is hidden,
 * with no vertical padding and a grey hint as placeholder. The caller's inner text field is drawn
 * inside this decoration box. The box and its container share one interaction source, so both
 * follow the same focus state.
 */
package com.evtalio.ai.home

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.BoxScopeLambda
import com.evtalio.ai.base.AppFonts.regularFont as appFont

internal class AIDiscernAndroidJSCallbackImplKtTextInput112(
    private val `$value`: String,
    private val `$interactionSource`: MutableInteractionSource,
    private val `$hint`: String,
) : BoxScopeLambda {
  @Composable
  override fun invoke(innerTextField: @Composable () -> Unit) {
    // Border colors are transparent and border thickness is zero when focused and when not, so no
    // outline ever shows. The current value is passed so the box can tell when the field is empty
    // and the hint should show.
    OutlinedTextFieldDefaults.DecorationBox(value = `$value`, innerTextField = innerTextField,
        enabled = true, singleLine = true, visualTransformation = VisualTransformation.None,
        interactionSource = `$interactionSource`, contentPadding = PaddingValues(vertical = 0.dp),
        container = {
      OutlinedTextFieldDefaults.Container(enabled = true, isError = false,
          interactionSource = `$interactionSource`, colors =
          OutlinedTextFieldDefaults.colors(focusedBorderColor = Color.Transparent,
          unfocusedBorderColor = Color.Transparent), focusedBorderThickness = 0.dp,
          unfocusedBorderThickness = 0.dp)
    }, placeholder = {
      Text(text = `$hint`, color = Color(0xFF7C7C7C), fontSize = 14.sp, fontFamily = appFont)
    })
  }
}
