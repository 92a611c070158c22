/*
 * Closes the frequency popup by clearing the shared showMenu flag; it serves as the popup's
 * dismiss-request handler.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.MutableState

internal class ItemViewDismissLambda(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
