/*
 * Emits a FoodView for each food of one record item, as content inside a FlowRow scope.
 */
package com.evtalio.ai.feature.food.feature.review

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

// FlowRow content listing the foods of one record item.
@OptIn(ExperimentalLayoutApi::class)
internal class RecordItemFoods(
    private val item: History.Record.Item
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // A null foods list emits nothing, the same as an empty one.
        item.foods?.forEach { FoodView(it) }
    }
}
