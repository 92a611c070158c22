package com.evtalio.ai.feature.food.feature.review

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

// Re-runs ReviewFoodPage with the captured arguments when its scope recomposes.
internal class ReviewFoodPageComposable(
    private val history: History?,
    private val onRecordItemClick: (History.Record.Item) -> Unit,
    private val onNextClick: () -> Unit
) {
    @Composable
    operator fun invoke() = ReviewFoodPage(history, onRecordItemClick, onNextClick)
}
