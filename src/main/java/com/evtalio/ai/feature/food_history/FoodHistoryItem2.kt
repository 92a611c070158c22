package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData

// Re-runs FoodHistoryItem with the captured arguments.
internal fun FoodHistoryItem2(
    record: FoodAnalysisHistoryPageData.Record,
    onMelDelClick: (FoodAnalysisHistoryPageData.Record.Meal) -> Unit,
): @Composable () -> Unit = {
    FoodHistoryItem(record, onMelDelClick)
}
