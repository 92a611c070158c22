/*
 * One food in a meal, with its name and count kept as text. MealsBean.getContent shows these
 * names.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordFoodItemBean(
    val foodCount: String,
    val foodName: String,
)
