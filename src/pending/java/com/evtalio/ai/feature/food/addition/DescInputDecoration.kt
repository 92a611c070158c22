package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

internal class DescInputDecoration(
    private val value: String,
    private val interactionSource: MutableInteractionSource
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = DescInputInnerField(innerTextField),
            enabled = true,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = FoodUserHabitLambdas.placeholder,
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 11.dp
            ),
            container = DescInputContainer(interactionSource)
        )
    }

}
