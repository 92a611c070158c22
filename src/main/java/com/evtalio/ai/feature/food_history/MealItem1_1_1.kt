/*
 * Click callback that opens a web page for one meal, chosen by its recordId.
 */
package com.evtalio.ai.feature.food_history

import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.web.openWebPage

internal class MealItem1_1_1(
    private val item: FoodAnalysisHistoryPageData.Record.Meal,
) : () -> Unit {
    override fun invoke() {
        // BusinessHelper.buildUrl gets a relative path whose id query value is the meal's
        // recordId.
        openWebPage(
            url = BusinessHelper.buildUrl("/lingtuoh5/#/food-app/analyze/more?id=${item.recordId}"),
            seal = true,
        )
    }
}
