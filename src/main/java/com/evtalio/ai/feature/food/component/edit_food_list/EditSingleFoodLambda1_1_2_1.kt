/*
 * Passes onValueChange a copy of food with foodName set to the typed text, other fields carried
 * over.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import com.evtalio.ai.home.AIEditFood

/* File: EditSingleFoodLambda1_1_2_1.kt */
internal class EditSingleFoodLambda1_1_2_1(
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onValueChange.invoke(food.copy(foodName = it))
    }
}
