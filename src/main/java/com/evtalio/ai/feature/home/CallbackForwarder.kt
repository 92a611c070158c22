/*
 * Casts the incoming value by mode and passes it to callback: mode 0 expects a String, mode 1 a
 * FoodDetail, and any other mode an Int. A mismatched type throws ClassCastException before
 * callback runs.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi

class CallbackForwarder(
    val callback: (Any?) -> Unit,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val text = input as String
                callback(text)
            }
            1 -> {
                val foodDetail = input as IFoodApi.DailyRecordList.FoodDetail
                callback(foodDetail)
            }
            else -> {
                val value = input as Int
                callback(value)
            }
        }
    }
}
