/*
 * Wraps a callback in a function object whose invoke simply calls it once.
 */
package com.evtalio.ai.feature.food.addition.view

internal class HabitChoiceListItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
