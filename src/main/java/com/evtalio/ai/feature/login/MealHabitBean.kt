/*
 * Holds a meal habit text with its optional list of choice groups.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class MealHabitBean(
    var mealHabit: String?,
    var mealHabitItemList: List<MealHabitTypeBean>?
)
