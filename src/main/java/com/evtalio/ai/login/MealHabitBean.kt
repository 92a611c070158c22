/*
 * Pairs a nullable meal-habit string with an optional list of choice groups.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class MealHabitBean(
    var mealHabit:String?,
    val mealHabitItemList:List<MealHabitTypeBean>?,
)
