/*
 * Applies a fruit-row edit by copying the captured habit, or defaultHabit() when it is null, with
 * fruit and fruitNumType replaced, and passing the result to onChange. A null timesType is stored
 * as -1.
 */
package com.evtalio.ai.feature.food.addition

import com.evtalio.ai.feature.food.FoodUserHabit
import foodhabit.defaultHabit

internal class AdditionFruitChangeLambda(
    private val onChange: (FoodUserHabit) -> Unit,
    private val foodUserHabit: FoodUserHabit?
) : (AdditionInfo) -> Unit {
    override fun invoke(info: AdditionInfo) {
        onChange(
            (foodUserHabit ?: FoodUserHabit.defaultHabit()).copy(
                fruit = info.desc,
                fruitNumType = info.timesType ?: -1
            )
        )
    }
}
