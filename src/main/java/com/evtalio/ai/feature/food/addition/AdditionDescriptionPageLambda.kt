/*
 * Turns the addition page into a no-argument composable: invoking it renders
 * AdditionComposables.additionDescriptionPage with the habit, change callback and submit callback
 * fixed at construction.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.FoodUserHabit

internal class AdditionDescriptionPageLambda(
    private val foodUserHabit: FoodUserHabit?,
    private val onChange: (FoodUserHabit) -> Unit,
    private val onSubmit: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdditionComposables.additionDescriptionPage(foodUserHabit, onChange, onSubmit)
    }

}
