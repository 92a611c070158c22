package com.evtalio.ai.feature.food.feature.review

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.data.Food

// Re-runs FoodView with the captured food when its scope recomposes.
internal class FoodViewComposable(
    private val food: Food
) {
    @Composable
    operator fun invoke() = FoodView(food)
}
