/*
 * On confirm, hands onConfirmClick the list held in tmpList at the moment of the call, so edits
 * stored before the click are included.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import androidx.compose.runtime.MutableState
import com.evtalio.ai.home.AIEditFood

/* File: EditFoodListLambda1_2_2_3_1.kt */
internal class EditFoodListLambda1_2_2_3_1(
    private val tmpList: MutableState<List<AIEditFood>>,
    private val onConfirmClick: (List<AIEditFood>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirmClick.invoke(tmpList.value)
    }
}
