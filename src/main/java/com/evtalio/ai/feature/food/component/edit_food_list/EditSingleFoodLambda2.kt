/*
 * Composable wrapper that calls EditSingleFood with the captured food and onValueChange, in that
 * argument order.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import app.home.EditSingleFood
import androidx.compose.runtime.Composable
import com.evtalio.ai.home.AIEditFood

/* File: EditSingleFoodLambda2.kt */
internal class EditSingleFoodLambda2(
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) {
    @Composable
    operator fun invoke() {
        EditSingleFood(food, onValueChange)
    }
}
