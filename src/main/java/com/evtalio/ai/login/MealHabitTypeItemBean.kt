/*
 * One choice item; choiceFlag is a var, so its selection can change in place.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class MealHabitTypeItemBean(
    val itemValue:String,
    var choiceFlag:Boolean,
    val itemCode:String
)
