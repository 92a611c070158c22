/*
 * Renders one good in the two-column grid. It pads each cell so that neighbours in a row sit 12.dp
 * apart and every row after the first has a top gap.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class GoodItem(
    val items: List<Good>,
) {

    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Even indexes are the left column. For example, index 0 gets 6.dp end padding and no top
        // gap, while index 3 (right column, second row) gets 6.dp start padding and 12.dp top
        // padding.
        val isEven = index % 2 == 0
        val hasTop = index > 1
        Box(
            modifier = Modifier.padding(
                start = if (!isEven) 6.dp else 0.dp,
                end = if (isEven) 6.dp else 0.dp,
                top = if (hasTop) 12.dp else 0.dp
            ).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            GoodView(item)
        }
    }
}
