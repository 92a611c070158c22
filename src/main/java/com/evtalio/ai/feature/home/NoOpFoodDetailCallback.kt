/*
 * Shared food-detail callback that ignores taps, passed to the logged-out record list.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi

internal object NoOpFoodDetailCallback : (IFoodApi.DailyRecordList.FoodDetail) -> Unit {
    override fun invoke(detail: IFoodApi.DailyRecordList.FoodDetail) = Unit
}
