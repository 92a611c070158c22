/*
 * Wraps a click callback in a function object that calls it on invoke.
 */
package com.evtalio.ai.feature.home.component.home_top

internal class HomeTopCheckIngredients(
    private val onCheckIngredientsClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCheckIngredientsClick()
    }
}
