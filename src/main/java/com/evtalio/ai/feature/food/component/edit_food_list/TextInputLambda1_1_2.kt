/*
 * Supplies the decoration for a single-line text field by wrapping the given inner text field in
 * OutlinedTextFieldDefaults.DecorationBox. The hint appears as a grey 14sp placeholder in the
 * regular app font. The container is an outlined field whose borders are transparent and zero
 * thick, so no outline is drawn. value and interactionSource are passed through so the box can
 * tell whether to show the placeholder and can follow focus.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppFonts

/* File: TextInputLambda1_1_2.kt */
@OptIn(ExperimentalMaterial3Api::class)
internal class TextInputLambda1_1_2(
    private val value: String,
    private val interactionSource: MutableInteractionSource,
    private val hint: String,
) {
    /**
     * innerTextField is the editable text composable from the hosting field and must be placed
     * exactly once inside the box, or no input will be drawn.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Zero vertical content padding keeps the box close to the text height, and enabled true
        // with isError false holds the colors in the normal enabled state.
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            placeholder = {
                Text(
                    text = hint,
                    color = Color(0xFF7C7C7C),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.regularFont
                )
            },
            container = {
                OutlinedTextFieldDefaults.Container(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    ),
                    focusedBorderThickness = 0.dp,
                    unfocusedBorderThickness = 0.dp,
                )
            },
            contentPadding = PaddingValues(vertical = 0.dp)
        )
    }
}
