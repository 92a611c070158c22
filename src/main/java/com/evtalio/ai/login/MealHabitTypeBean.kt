/*
 * One titled group of meal-habit choices, tagged by an integer choice type.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class MealHabitTypeBean(
    val title:String,
    val choiceType:Int,
    val choiceItem:List<MealHabitTypeItemBean>
)
