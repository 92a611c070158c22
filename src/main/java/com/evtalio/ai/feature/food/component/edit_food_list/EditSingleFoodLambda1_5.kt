/*
 * Appends an empty detail entry to a copy of food.foodDetail and passes onValueChange the food
 * with that longer list.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import com.evtalio.ai.home.AIEditFood

/* File: EditSingleFoodLambda1_5.kt */
internal class EditSingleFoodLambda1_5(
    private val onValueChange: (AIEditFood) -> Unit,
    private val food: AIEditFood,
) : () -> Unit {
    override fun invoke() {
        val list = food.foodDetail.toMutableList()
        list.add("")
        onValueChange.invoke(food.copy(foodDetail = list))
    }
}
