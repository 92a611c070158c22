/*
 * Click callback that opens a menu by setting the shared showMenu flag to true.
 */
package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.MutableState

internal class MealItem1_1_2_1_1(
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMenu.value = true
    }
}
