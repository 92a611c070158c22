/*
 * Binds a text value and its change callback into a no-argument composable that renders
 * AdditionComposables.descInput.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.Composable

internal class DescInputLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdditionComposables.descInput(value, onValueChange)
    }

}
