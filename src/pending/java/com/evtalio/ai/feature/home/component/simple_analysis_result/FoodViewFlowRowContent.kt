package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.evtalio.ai.feature.food.IFoodApi

internal class FoodViewFlowRowContent(
        private val food: IFoodApi.SimpleAnalysis.Food
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Fixed order and colours; each label is paired with the matching level field of food.
        scope.apply {
            FoodLevel("蛋白", Color(0xFFFF6868), food.proteinLevel)
            FoodLevel("碳水", Color(0xFFFF972F), food.carbohydrateLevel)
            FoodLevel("脂肪", Color(0xFFFFC21C), food.fatLevel)
            FoodLevel("膳食纤维", Color(0xFF71EB74), food.dietaryFiberLevel)
        }
    }
}
