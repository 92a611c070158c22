/*
 * Fills a flow row with four nutrient chips for one food: protein, carbohydrate, fat and dietary
 * fibre levels, each with its own fixed colour and label. The chips appear in call order, and the
 * flow row wraps them onto new lines when they do not fit.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import com.evtalio.ai.feature.food_history.FoodLevel
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.evtalio.ai.feature.food.IFoodApi

@OptIn(ExperimentalLayoutApi::class)
internal class FoodViewFlowRowContent(
        private val food: IFoodApi.SimpleAnalysis.Food
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        scope.apply {
            FoodLevel(food.proteinLevel, Color(0xFFFF6868), "蛋白")
            FoodLevel(food.carbohydrateLevel, Color(0xFFFF972F), "碳水")
            FoodLevel(food.fatLevel, Color(0xFFFFC21C), "脂肪")
            FoodLevel(food.dietaryFiberLevel, Color(0xFF71EB74), "膳食纤维")
        }
    }
}
