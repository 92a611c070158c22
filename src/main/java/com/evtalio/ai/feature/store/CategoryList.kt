/*
 * Fills the category column with one row per category, all drawn by one shared CategoryItem, and
 * ends with a trailing spacer item.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class CategoryList(
    val categories: State<List<StoreCategory>?>,
    val curCategory: State<StoreCategory?>,
    val vm: StoreVM
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null category list gives no rows, only the spacer.
        val items = categories.value ?: emptyList()
        val item = CategoryItem(items, curCategory, vm)
        scope.items(
            count = items.size, contentType = ItemContentTypeLambda(DefaultItemKey, items)
        ) { index ->
            item.invoke(this, index)
        }
        scope.item(content = ItemSpacerLambda)
    }

}
