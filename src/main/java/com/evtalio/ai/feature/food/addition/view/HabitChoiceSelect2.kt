/*
 * Invoking this function object calls the item-click callback with the fixed index 2.
 */
package com.evtalio.ai.feature.food.addition.view

internal class HabitChoiceSelect2(
    private val onItemClick: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick(2)
    }
}
