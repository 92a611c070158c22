/*
 * Edits one entry of food.foodDetail by copying the list, putting the text at index and reporting
 * the updated food copy.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import com.evtalio.ai.home.AIEditFood

/* File: EditSingleFoodLambda1_4_1.kt */
internal class EditSingleFoodLambda1_4_1(
    private val index: Int,
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val list = food.foodDetail.toMutableList()
        // An index past the end throws instead of appending.
        list[index] = it
        onValueChange.invoke(food.copy(foodDetail = list))
    }
}
