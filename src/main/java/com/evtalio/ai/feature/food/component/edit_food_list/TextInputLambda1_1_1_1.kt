/*
 * Caps typed text at maxLength characters before forwarding it to onValueChange.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

/* File: TextInputLambda1_1_1_1.kt */
internal class TextInputLambda1_1_1_1(
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    private val maxLength = 11
    override fun invoke(newValue: String) {
        if (newValue.length > maxLength) {
            // For example, a 14-character entry is cut to its first 11 characters, while shorter
            // text passes through unchanged.
            onValueChange.invoke(newValue.substring(0, maxLength))
        } else {
            onValueChange.invoke(newValue)
        }
    }
}
