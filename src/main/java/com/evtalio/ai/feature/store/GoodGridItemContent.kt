/*
 * Renders one cell of a two-column grid of goods by looking up the good at the given index and
 * wrapping its view in a box. The box's padding is chosen from the index alone, which decides the
 * cell's column and whether it is in the first row.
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

class GoodGridItemContent(
    val goods: List<Good>
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val good = goods[index]
        // Even indexes are the left column. Index 2 gets 0 start, 12 top and 6 end padding, so the
        // two columns are 12dp apart. Indexes 0 and 1 are the first row and get no top padding.
        val paddingLeft = if (index % 2 == 0) 0.dp else 6.dp
        val paddingTop = if (index > 1) 12.dp else 0.dp
        val paddingRight = if (index % 2 == 0) 6.dp else 0.dp
        Box(
            modifier = Modifier
                .padding(start = paddingLeft, top = paddingTop, end = paddingRight)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            GoodView(good)
        }
    }
}
