package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class MealHabitBean(
    var mealHabit: String?,
    val mealHabitItemList: List<MealHabitTypeBean>?
)
