/*
 * Composable wrapper that calls EditFoodList with the captured modifier, foods and both callbacks.
 */
package com.evtalio.ai.feature.food.component.edit_food_list

import app.home.EditFoodList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtalio.ai.home.AIEditFood

/* File: EditFoodListLambda2.kt */
internal class EditFoodListLambda2(
    private val modifier: Modifier,
    private val srcFoods: List<AIEditFood>,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: (List<AIEditFood>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // srcFoods is copied into a new ArrayList, so EditFoodList gets its own list rather than
        // the caller's instance.
        EditFoodList(modifier, ArrayList(srcFoods), onCancelClick, onConfirmClick)
    }
}
