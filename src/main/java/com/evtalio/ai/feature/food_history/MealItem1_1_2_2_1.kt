/*
 * Click callback that closes a menu by setting the shared showMenu flag to false.
 */
package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.MutableState

internal class MealItem1_1_2_2_1(
    private val showMenu: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        showMenu.value = false
    }
}
