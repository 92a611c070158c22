/*
 * Copies the expanded state requested by the dropdown box into showMenu, so both open and close
 * requests pass through one state object.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.MutableState

internal class ItemViewMenuStateLambda(
    private val showMenu: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        showMenu.value = expanded
    }
}
