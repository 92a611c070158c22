/*
 * Clears showMenu to close the frequency popup; it is attached as the click handler of the popup's
 * outer box.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.MutableState

internal class ItemViewPopupDismissLambda(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
