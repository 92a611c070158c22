/*
 * Turns the edit dialog's result into an updated food list and passes it to onEdit; fields not
 * named in copy keep their analysed values.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.home.AIEditFood

internal class FoodEditResultHandler(
    private val foodSimpleAnalysisResult: IFoodApi.SimpleAnalysis,
    private val onEdit: (List<IFoodApi.SimpleAnalysis.Food>) -> Unit
) : (List<AIEditFood>) -> Unit {

    // Applies the edited values to the analysed foods, pairing them by position.
    override fun invoke(newFoods: List<AIEditFood>) {
        // zip stops at the shorter list, so with 3 analysed foods and 2 edits only 2 foods are
        // passed on, and null foods gives an empty list; a missing count becomes 0 and a missing
        // unit a blank string.
        onEdit(
            (foodSimpleAnalysisResult.foods ?: emptyList()).zip(newFoods)
                .map { (food, newFood) ->
                    food.copy(
                        count = newFood.count ?: 0,
                        unit = newFood.unit ?: "",
                        foodName = newFood.foodName,
                        percentage = newFood.percentage,
                        foodDetail = newFood.foodDetail
                    )
                }
        )
    }
}
