/*
 * Forwards a tapped daily-record food detail to onRecordItemClick unchanged; NewHomeViewContent
 * uses it for the logged-in record list.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi

internal class FoodDetailClick(
    private val onRecordItemClick: (IFoodApi.DailyRecordList.FoodDetail) -> Unit,
) : (IFoodApi.DailyRecordList.FoodDetail) -> Unit {
    override fun invoke(detail: IFoodApi.DailyRecordList.FoodDetail) {
        onRecordItemClick(detail)
    }
}
