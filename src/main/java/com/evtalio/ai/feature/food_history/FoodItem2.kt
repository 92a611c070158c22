package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.data.Food

// Re-runs FoodItem with the captured argument.
internal fun FoodItem2(
    food: Food
): @Composable () -> Unit = {
    FoodItem(food)
}
