package com.evtalio.ai.feature.food_history

import androidx.compose.runtime.Composable

// Re-runs FoodLevel with the captured arguments.
internal fun FoodLevel2(
    level: Int?,
    color: Long,
    type: String
): @Composable () -> Unit = {
    FoodLevel(level, androidx.compose.ui.graphics.Color(color), type)
}
