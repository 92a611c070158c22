/*
 * Draws one FoodView for each food of a history record item inside a FlowRow, so the chips wrap
 * across lines.
 */
package com.evtalio.ai.feature.food.feature.review

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.History

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.FoodChipsContent(item: History.Record.Item) {
    // A null foods list draws nothing.
    item.foods?.forEach { food ->
        FoodView(food)
    }
}
