package com.evtalio.ai.feature.food.feature.review

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

// Re-runs RecordCount with the captured arguments when its scope recomposes.
internal class RecordCountComposable(
    private val history: History?,
    private val onQuestionClick: () -> Unit
) {
    @Composable
    operator fun invoke() = RecordCount(history, onQuestionClick)
}
