/*
 * Fills the goods grid with one cell per good, all drawn by one shared GoodItem, followed by a
 * trailing spacer cell. A null goods list gives only the spacer.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State

internal class GoodGrid(val goods: State<List<Good>?>) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = goods.value ?: emptyList()
        val item = GoodItem(items)
        scope.items(
            items.size,
            contentType = GoodContentTypeLambda(items)
        ) { index ->
            item.invoke(this, index)
        }
        scope.item(content = GridItemSpacerLambda)
    }

}
