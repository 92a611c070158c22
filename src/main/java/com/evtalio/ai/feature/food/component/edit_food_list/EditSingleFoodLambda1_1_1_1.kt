/*
 * Turns typed text into the food's count and passes onValueChange a copy of food with that count.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import com.evtalio.ai.home.AIEditFood

/* File: EditSingleFoodLambda1_1_1_1.kt */
internal class EditSingleFoodLambda1_1_1_1(
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Text that is not an Int, such as "12a", gives null, so count becomes null.
        val ll = it.toIntOrNull()
        onValueChange.invoke(food.copy(count = ll))
    }
}
