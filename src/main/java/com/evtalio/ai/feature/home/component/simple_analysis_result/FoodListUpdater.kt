/*
 * Function object that copies foods, replaces the entry at index with the given food and passes
 * the new list to onUpdate, leaving foods itself unchanged.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import com.evtalio.ai.feature.food.IFoodApi

class FoodListUpdater(
    val index: Int,
    val onUpdate: (List<IFoodApi.SimpleAnalysis.Food>) -> Unit,
    val foods: List<IFoodApi.SimpleAnalysis.Food>
) : (IFoodApi.SimpleAnalysis.Food) -> Unit {
    override fun invoke(food: IFoodApi.SimpleAnalysis.Food)  {
        val newFoods = foods.toMutableList().also {
            it[index] = food
        }
        onUpdate(newFoods)
    }
}
