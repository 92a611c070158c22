/*
 * Calls the click callback with gender index 1 when invoked.
 */
package com.evtalio.ai.feature.user.feature.complete

internal class GenderIndexOneAction(private val onClick: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        onClick(1)
    }

}
