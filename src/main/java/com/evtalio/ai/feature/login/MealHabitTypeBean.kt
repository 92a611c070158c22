/*
 * One titled group of selectable items, with an integer choiceType.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class MealHabitTypeBean(
    val title: String,
    val choiceType: Int,
    val choiceItem: List<MealHabitTypeItemBean>
)
