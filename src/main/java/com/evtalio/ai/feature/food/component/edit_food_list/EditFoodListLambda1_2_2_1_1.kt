/*
 * Wraps onCancelClick as a no-argument function that simply forwards each call to it.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

/* File: EditFoodListLambda1_2_2_1_1.kt */
internal class EditFoodListLambda1_2_2_1_1(
    private val onCancelClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCancelClick.invoke()
    }
}
