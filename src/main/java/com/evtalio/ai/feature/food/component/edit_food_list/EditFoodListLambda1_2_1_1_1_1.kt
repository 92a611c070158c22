/*
 * Replaces the food at index which in tmpList with the edited one, storing a new copied list as
 * the state value.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import androidx.compose.runtime.MutableState
import com.evtalio.ai.home.AIEditFood

/* File: EditFoodListLambda1_2_1_1_1_1.kt */
internal class EditFoodListLambda1_2_1_1_1_1(
    private val tmpList: MutableState<List<AIEditFood>>,
    private val which: Int,
) : (AIEditFood) -> Unit {
    override fun invoke(it: AIEditFood) {
        val list = tmpList.value.toMutableList()
        // A which outside the list throws IndexOutOfBoundsException.
        list[which] = it
        tmpList.value = list.toList()
    }
}
