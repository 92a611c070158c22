/*
 * Shows a store screen: a fixed-width list of categories on the left, and on the right either a
 * two-column grid of goods or an empty-state panel. StorePage reads its categories, selected
 * category, goods and loading flag from StoreVM as LiveData, so each new value redraws the
 * matching part. When the page first appears, it re-applies any category already selected and then
 * asks the view model's repository for categories. Tapping a category hands it to the view model,
 * and tapping a goods card opens that item's detail URL in a web screen.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import coil3.compose.AsyncImage

import com.evtalio.ai.R
import com.evtalio.ai.web.WebLauncher
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.clipRounded
import com.th.android.widget.ColumnWeightSpacer
import com.th.android.widget.VerticalSpacer

@Composable
fun StorePage() {
    // The view model comes from Hilt, scoped to the current navigation or host owner, so its
    // LiveData values last across recompositions of this page.
    val vm = hiltViewModel<StoreVM>()

    val categories by vm.categories.observeAsState()
    val selectedCategory by vm.curCategory.observeAsState()
    val goods by vm.goods.observeAsState()
    // observeAsState yields null until the LiveData emits, so a missing loading value counts as
    // not loading.
    val loading = vm.loading.observeAsState().value.let {
        it == true
    }
    // A null list and an empty list are treated the same way: either one makes goodsEmpty true.
    val goodsEmpty = goods.let {
        if (it == null) true
        else it.isEmpty()
    }

    // Keyed on Unit, this runs once when the page enters composition, not on every recomposition.
    // An existing selection is passed to selectCategory again before the category request is made.
    LaunchedEffect(Unit) {
        vm.curCategory.value?.let { vm.selectCategory(it) }
        vm.repository.getCategory().subscribe(StoreResponseConsumer(vm, 0), ErrorLogConsumer)
    }

    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, bottom = 16.dp),
            text = "知食营养商城",
            color = Color.White,
            fontSize = 23.sp
        )

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            LazyColumn(modifier = Modifier.width(88.dp)) {
                // Until categories arrive (null), the side list has no rows.
                categories?.let {
                    items(it) { category ->
                        Column(
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .background(
                                    if (selectedCategory == category) colorResource(R.color.main_color) else Color.Black
                                )
                                .clickable {
                                    // Selecting only calls the view model; any change to the goods
                                    // shown comes back through the observed LiveData.
                                    category.let { title ->
                                        vm.selectCategory(title)
                                    }
                                }) {
                            // The selected row uses white 16sp text and the others grey 14sp, so
                            // the two can be told apart even without the background colour.
                            Text(
                                text = category.name, modifier = Modifier.padding(8.dp),
                                color = if (selectedCategory == category) Color.White else Color(
                                    0xFF767677
                                ),
                                fontSize = if (selectedCategory == category) 16.sp else 14.sp
                            )
                        }
                    }
                }
            }
            // The grid stays visible while loading, even when no goods have arrived yet
            if (loading || !goodsEmpty) {
                // The grid takes the width left over after the 88dp category list and always
                // splits it into two equal columns.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Black)
                        .fillMaxHeight(),
                    contentPadding = PaddingValues(17.dp, 16.dp),
                ) {
                    // While loading with no goods yet, this adds no items, so the grid shows as an
                    // empty black area.
                    goods?.let {
                        items(it) {
                            GoodView(good = it)
                        }
                    }
                }
            } else {
                Empty()
            }
        }
    }
}

@Composable
fun GoodView(
    good: Good
) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(10)
            .background(
                Color(0xFF1E1E1E)
            ).clickable {
                // Every card opens its own detailUrl; the remaining arguments are the same for all
                // goods.
                WebLauncher.startWebActivity(good.detailUrl, false, false, false, null, 116)
            }
    ) {
        // aspectRatio(1f) makes the image area square at card width, and ContentScale.Crop fills
        // it without stretching.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            AsyncImage(
                model = good.image,
                contentDescription = "商品图_" + good.goodsDesc,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentScale = ContentScale.Crop
            )
            // The discount badge is drawn at the top-right of every card, whatever the good's data
            // says.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                Image(
                    painter = painterResource(R.drawable.ic_badge_discount),
                    contentDescription = "优惠角标",
                    modifier = Modifier.width(31.dp).height(19.dp)
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp, 8.dp, 8.dp, 16.dp)
        ) {
            // getOrNull gives null when skuList is null or empty, so spec and price below fall
            // back to empty text instead of throwing.
            val firstSku = good.skuList?.getOrNull(0)
            Text(
                text = good.goodsName,
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(2.dp))

            Text(text = firstSku?.spec ?: "", color = Color(0xFF7C7C7C), fontSize = 12.sp)
            Spacer(modifier = Modifier.height(2.dp))

            // The price comes from the same first SKU as the spec, and is empty if there is none.
            Text(text = good.skuList?.getOrNull(0)?.price ?: "", color = Color(0xFFED5555), fontSize = 17.sp)
        }
    }
}

@Composable
fun Empty() {
    // fillMaxSize with a black background lets the empty state take the space the grid would use.
    Column(
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The spacers above and below the image get 3.0f and 5.0f, which sets where the picture
        // and message sit vertically.
        ColumnWeightSpacer(3.0f)
        Image(
            painter = painterResource(R.drawable.ic_store_empty),
            contentDescription = "empty",
            modifier = Modifier.fillMaxWidth(0.9f)
        )
        VerticalSpacer(50.dp)
        AppText(text = "该分类下暂无商品", color = Color(0xFF777777), fontSize = 15.sp)
        ColumnWeightSpacer(5.0f)
    }
}
