/*
 * Forwards a no-argument click to ingredientsAction.onCheckIngredientsClick, so it can be
 * remembered as one callback object.
 */
package com.evtalio.ai.feature.home

internal class CheckIngredientsAction(
    private val ingredientsAction: IngredientsStateActions,
) : () -> Unit {
    override fun invoke() {
        ingredientsAction.onCheckIngredientsClick()
    }
}
