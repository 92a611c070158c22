/*
 * Calls the click callback with gender index 0 when invoked.
 */
package com.evtalio.ai.feature.user.feature.complete

internal class GenderIndexZeroAction(private val onClick: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        onClick(0)
    }

}
