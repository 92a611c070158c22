/*
 * Renders one history record inside a column as a FoodHistoryItem and wires the item's meal-delete
 * click to a handler built from the view model and the list state.
 */
package com.evtalio.ai.feature.food_history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.th.android.widget.list.load_list_compose.LoadListState

internal class FoodHistoryItemContent(private val viewModel: FoodHistoryVm, private val loadListRepository: LoadListState) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        record: FoodAnalysisHistoryPageData.Record,
        index: Int
    ) {
        // A new handler is built on each delete click and receives the tapped meal.
        FoodHistoryItem(
            record = record,
            onMelDelClick = { meal -> androidx.compose.animation.core.h(24, viewModel, loadListRepository).invoke(meal) }
        )
    }
}
