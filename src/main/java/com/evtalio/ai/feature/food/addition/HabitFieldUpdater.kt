/*
 * Turns an edit callback into a single function whose mode decides how the incoming value is
 * merged before it reaches callback. The habit modes fill one field pair into target, or into a
 * default habit whenever target is not a FoodUserHabit. That covers a null target and also any
 * other type. The string mode instead copies the AdditionInfo held in target.
 */
package com.evtalio.ai.feature.food.addition

import com.evtalio.ai.feature.food.FoodUserHabit
import foodhabit.defaultHabit

/**
 * Modes 0..4 write the edited [AdditionInfo] into one field pair of the habit in [target]
 * (or of a default habit when [target] is null). Any other mode puts the new description
 * text into the [AdditionInfo] held in [target]. The result goes to [callback].
 */
class HabitFieldUpdater(
    val callback: (Any?) -> Unit,
    val target: Any?,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not an AdditionInfo throws ClassCastException, and the same
                // holds in modes 1 through 4.
                val item = value as AdditionInfo
                val habit = (target as? FoodUserHabit) ?: FoodUserHabit.defaultHabit()

                val updated = habit.copy(
                    fruit = item.desc,
                    fruitNumType = item.timesType ?: -1
                )

                callback.invoke(updated)
            }
            1 -> {
                val item = value as AdditionInfo
                val habit = (target as? FoodUserHabit) ?: FoodUserHabit.defaultHabit()

                val updated = habit.copy(
                    stapleFood = item.desc,
                    stapleFoodNumType = item.timesType ?: -1
                )

                callback.invoke(updated)
            }
            2 -> {
                val item = value as AdditionInfo
                val habit = (target as? FoodUserHabit) ?: FoodUserHabit.defaultHabit()

                val updated = habit.copy(
                    proteins = item.desc,
                    proteinsNumType = item.timesType ?: -1
                )

                callback.invoke(updated)
            }
            3 -> {
                val item = value as AdditionInfo
                val habit = (target as? FoodUserHabit) ?: FoodUserHabit.defaultHabit()

                val updated = habit.copy(
                    milk = item.desc,
                    milkNumType = item.timesType ?: -1
                )

                callback.invoke(updated)
            }
            4 -> {
                val item = value as AdditionInfo
                val habit = (target as? FoodUserHabit) ?: FoodUserHabit.defaultHabit()

                val updated = habit.copy(
                    others = item.desc
                )

                callback.invoke(updated)
            }
            else -> {
                // This is the string mode that itemView uses with mode 5. target must be an
                // AdditionInfo, and only its desc is replaced before the copy goes to callback.
                val desc = value as String
                val item = (target as AdditionInfo).copy(desc = desc)
                callback.invoke(item)
            }
        }
    }
}
