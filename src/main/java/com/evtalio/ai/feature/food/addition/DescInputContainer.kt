/*
 * Draws the outlined background and border behind the description field. Focus is read from the
 * shared interactionSource, so the border is white while focused and dark gray otherwise. Both
 * states use a 1.dp border and 10.dp rounded corners. The container is always enabled and is never
 * drawn in the error state.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class DescInputContainer(
    private val interactionSource: MutableInteractionSource
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OutlinedTextFieldDefaults.Container(
            enabled = true, isError = false, interactionSource = interactionSource,
            modifier = Modifier,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.White,
                unfocusedBorderColor = Color(0xFF454545),
            ),
            shape = RoundedCornerShape(10.dp),
            focusedBorderThickness = 1.dp,
            unfocusedBorderThickness = 1.dp
        )
    }
}
