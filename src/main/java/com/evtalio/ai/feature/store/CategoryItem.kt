/*
 * Draws one row of the category column. It looks up the category at the given index and compares
 * its typeId with the current selection. It then renders the name in a clickable box, with a black
 * background and white text when selected.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

internal class CategoryItem(
    val items: List<StoreCategory>,
    val curCategory: State<StoreCategory?>,
    val vm: StoreVM
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Rows are matched by typeId, not by object identity. While the current category is null,
        // no row is selected.
        val selected = curCategory.value != null && curCategory.value!!.typeId == item.typeId
        Box(
            modifier = Modifier.background(if (selected) Color.Black else Color.Transparent)
                .heightIn(51.dp).clickable(onClick = CategoryClick(vm, item)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                item.name, modifier = with(scope) {
                    // fillParentMaxWidth exists only on LazyItemScope, hence with(scope). It
                    // stretches the text to the list's width, so the whole row is clickable, not
                    // just the text.
                    Modifier.fillParentMaxWidth()
                }.padding(horizontal = 12.dp, vertical = 10.dp),
                color = if (selected) Color.White else Color(0xFF7C7C7C),
                textAlign = TextAlign.Center
            )
        }
    }
}
