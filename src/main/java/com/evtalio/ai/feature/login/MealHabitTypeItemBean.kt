/*
 * One selectable item: display value, code, and a mutable choiceFlag.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class MealHabitTypeItemBean(
    val itemValue: String,
    var choiceFlag: Boolean,
    val itemCode: String
)
