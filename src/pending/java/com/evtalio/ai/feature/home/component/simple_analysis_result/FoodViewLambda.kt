/*
 * Captures one analysed food and draws it with FoodView, for use as a no-argument composable slot.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.runtime.Composable

import com.evtalio.ai.feature.food.IFoodApi

internal class FoodViewLambda(
    private val food: IFoodApi.SimpleAnalysis.Food
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FoodView(food)
    }
}
