package com.evtalio.ai.feature.food.feature.review

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

// Re-runs RecordItem with the captured arguments when its scope recomposes.
internal class RecordItemComposable(
    private val item: History.Record.Item,
    private val onDelClick: () -> Unit
) {
    @Composable
    operator fun invoke() = RecordItem(item, onDelClick)
}
