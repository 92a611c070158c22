package com.evtalio.ai.feature.food.feature.review

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

// Re-runs CardItem with the captured arguments when its scope recomposes.
internal class CardItemComposable(
    private val record: History.Record,
    private val onItemDelClick: (History.Record.Item) -> Unit
) {
    @Composable
    operator fun invoke() = CardItem(record, onItemDelClick)
}
