/*
 * Logs each new percentage value, then passes onValueChange a copy of food with percentage set to
 * that value.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import com.evtalio.ai.home.AIEditFood
import logging.AppLogger

/* File: EditSingleFoodLambda1_2_1.kt */
internal class EditSingleFoodLambda1_2_1(
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        AppLogger.log("percent on change: " + it)
        onValueChange.invoke(food.copy(percentage = it))
    }
}
