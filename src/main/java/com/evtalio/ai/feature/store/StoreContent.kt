/*
 * Lays out the store page body below a centred title: an 88.dp category column on the left and a
 * two-column goods grid that fills the rest of the row. It is handed the State holders rather than
 * their values. The values are read later, inside the list and grid builders and the item
 * renderers.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class StoreContent(
    val goods: State<List<Good>?>,
    val categories: State<List<StoreCategory>?>,
    val curCategory: State<StoreCategory?>,
    val vm: StoreVM,
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        // The title is centred with ColumnScope.align, so invoke needs the caller's column scope.
        Text(
            "知食营养商城",
            modifier = with(scope) {
                Modifier.align(Alignment.CenterHorizontally)
            }.padding(top = 10.dp, bottom = 16.dp),
            color = Color.White,
            fontSize = 23.sp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fixed width gives all remaining row space to the grid.
            LazyColumn(
                modifier = Modifier.width(88.dp),
                content = CategoryList(categories, curCategory, vm),
            )
            // GoodItem's even/odd padding assumes exactly two columns. Changing this count also
            // means changing that padding.
            LazyVerticalGrid(
                GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().background(Color.Black).fillMaxHeight(),
                contentPadding = PaddingValues(horizontal = 17.dp, vertical = 16.dp),
                content = GoodGrid(goods)
            )
        }
    }
}
