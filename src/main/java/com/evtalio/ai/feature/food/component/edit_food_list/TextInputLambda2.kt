/*
 * Composable wrapper that captures a modifier, text, hint, keyboard type, alignment and change
 * callback, then renders TextInput with them when invoked.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.compose2.TextInput
import androidx.compose.ui.Modifier

/* File: TextInputLambda2.kt */
internal class TextInputLambda2(
    private val modifier: Modifier,
    private val value: String,
    private val hint: String,
    private val keyboardType: KeyboardType,
    private val textAlign: TextAlign,
    private val onValueChange: (String) -> Unit,
) {
    /**
     * Each call uses the values fixed at construction, so showing new text or a new hint needs a
     * new instance.
     */
    @Composable
    operator fun invoke() {
        // Calls TextInput with all six captured arguments in constructor order.
        TextInput(modifier, value, hint, keyboardType, textAlign, onValueChange)
    }
}
