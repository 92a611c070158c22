package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData

// Re-runs MealItem with the captured arguments.
internal fun MealItem2(
    item: FoodAnalysisHistoryPageData.Record.Meal,
    onMealDelClick: (FoodAnalysisHistoryPageData.Record.Meal) -> Unit
): @Composable () -> Unit = {
    MealItem(item, onMealDelClick)
}
