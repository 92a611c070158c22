/*
 * Renders a screen for reviewing logged meals: a bar showing meals recorded against a fixed 21, a
 * scrolling list of dated cards, and a button at the bottom. Each card lists meal entries, and
 * each entry has an optional photo, a meal-type label, a delete image and a wrapped list of foods
 * with amounts. Data arrives as a nullable History and is only read. Delete taps pass from
 * RecordItem through CardItem up to the page's onRecordItemClick, carrying the tapped item.
 * ReviewFoodPage holds the one remembered flag, which opens HintDialog from the count bar's
 * question control and closes it on dismiss.
 */
package com.evtalio.ai.feature.food.feature.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded as roundCorner
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.data.Food
import com.evtalio.ai.widget.progress.ProgressIndicator as Progress
import com.evtalio.ai.feature.report.view.HintDialog
import titlebar.TitleBar as AppBar
import app.widget.button.AppWhiteButton44 as whiteButton44
import com.th.android.widget.VerticalSpacer
import ui.safearea.AppSafeArea
import com.th.android.widget.HorizontalSpacer

@Composable
fun RecordCount(
    data: History?,
    onQuestionClick: () -> Unit
) {

    // Falls back to 0 when data is null, so the label and the progress bar still render before any
    // history exists.
    val count = data?.count() ?: 0
    Column(modifier = Modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 25.dp, end = 17.dp)
        ) {
            Text(
                text = "已记录${count}餐",
                fontSize = 13.sp,
                color = Color.White
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .appClickable {
                        // Only this inner row, the "21餐" text plus the question icon, reacts to
                        // taps; the count label on the left does not.
                        onQuestionClick.invoke()
                    }) {
                // The target of 21 meals is written out here and again as the divisor of the
                // progress value below, so the two must change together.
                Text(text = "21餐", fontSize = 13.sp, color = Color.White)
                Image(
                    painter = painterResource(com.evtalio.ai.R.drawable.ic_review_food_question),
                    contentDescription = "说明",
                    modifier = Modifier
                        .size(14.dp)
                        .padding(start = 3.dp)
                )
            }
        }

        // Progress is the recorded count over 21: for example, 7 meals give about 0.33 and 21
        // meals give 1.0.
        Progress(
            progress = count * 1f / 21f,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 19.dp, end = 18.dp)
        )
    }
}

@Composable
fun CardItem(
    data: History.Record,
    onItemDeleteClick: (i: History.Record.Item) -> Unit
) {
    // Rounding is applied before the background so the gray fill takes the rounded shape. Both
    // paddings come after the background, so they add space inside the gray card rather than
    // around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .roundCorner(30f)
            .background(color = Color(0xFF2E2E2E))
            .padding(top = 15.dp, bottom = 25.dp)
            .padding(horizontal = 25.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            text = data.recordDate,
            fontSize = 21.sp,
            color = Color.White,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
        )
        VerticalSpacer(15.dp)

        Column(verticalArrangement = Arrangement.spacedBy(25.dp), horizontalAlignment = Alignment.Start) {
            // A null item list draws an empty area under the date. Each row's lambda captures its
            // own item, so the parent callback learns which entry was tapped.
            data.recordItemList?.forEach {
                RecordItem(data = it, onDeleteClick = {
                    onItemDeleteClick.invoke(it)
                })
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecordItem(
    data: History.Record.Item,
    onDeleteClick: () -> Unit
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
        ) {
            // Both the photo and its 5dp spacer are skipped when mealImage is null, empty or
            // blank, so the meal type then starts at the left edge.
            if (!data.mealImage.isNullOrBlank()) {
                // The image is cropped to fill a 32×24dp box, with a 2dp border drawn on the same
                // 4dp rounded shape that clips it.
                AsyncImage(
                    model = data.mealImage,
                    contentDescription = "食物图片",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(32.dp)
                        .height(24.dp)
                        .roundCorner(4f)
                        .border(
                            2.dp,
                            Color(0xFF454545),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(end = 5.dp)

                )
                HorizontalSpacer(5.dp)
            }
            Text(
                text = data.foodType,
                color = Color.White,
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
            )
            Spacer(modifier = Modifier.weight(1f))
            // Tapping this image is the only way this row reports back; CardItem turns the call
            // into onItemDeleteClick for this item.
            Image(
                painter = painterResource(com.evtalio.ai.R.drawable.ic_food_record_del),
                contentDescription = "删除按钮",
                modifier = Modifier
                    .width(60.dp)
                    .height(22.dp)
                    .appClickable {
                        onDeleteClick.invoke()
                    }
            )
        }

        VerticalSpacer(7.dp)

        HorizontalDivider(
            thickness = 2.dp,
            color = Color(0xFF1E1E1E)
        )

        VerticalSpacer(10.dp)
        // Food entries wrap onto new lines when the card is too narrow, with 20dp gaps between
        // entries and 10dp between lines. A null foods list leaves this row empty.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            data.foods?.forEach {
                FoodView(it)
            }
        }
    }

}

@Composable
fun FoodView(food: Food) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        Text(text = food.foodName, color = Color(0xFF7C7C7C), fontSize = 13.sp)
        HorizontalSpacer(5.dp)
        Text(
            text = "${food.count}${food.unit}",
            color = Color(0xFF7C7C7C),
            fontSize = 13.sp
        )
    }
}


@Composable
fun ReviewFoodPage(
    data: History?,
    onRecordItemClick: (item: History.Record.Item) -> Unit,
    onNextClick: () -> Unit
) {

    val context = LocalContext.current
    // Remembered so the flag survives recomposition. The question tap sets it to true and the
    // dialog's dismiss callback sets it back to false.
    var showEmotionManagerDialog by remember { mutableStateOf(false) }

    AppSafeArea {
        AppBar(
            title = "回顾饮食记录",
            light = true
        )

        // The weight lets this column take the height left over after the title bar, which keeps
        // the button below the list on screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // Tapping the question control opens the hint dialog.
            RecordCount(data = data, onQuestionClick = {
                showEmotionManagerDialog = true
            })

            // The list's own weight makes it shrink to the space between the count bar and the
            // button, and it scrolls when the cards overflow.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(15.dp),
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .weight(1f)
            ) {
                // With null data no cards are listed, but the trailing spacer item is still added.
                if (data != null) {
                    items(data.records.orEmpty()) {
                        // The trailing lambda fills CardItem's onItemDeleteClick, so
                        // onRecordItemClick runs when an entry's delete image is tapped.
                        CardItem(data = it) {
                            onRecordItemClick.invoke(it)
                        }
                    }
                }
                // A final spacer item sized from the navigation-bar inset and a fixed height, so
                // the last card can scroll clear of the bottom edge.
                item {
                    Spacer(
                        modifier = Modifier
                            .windowInsetsBottomHeight(WindowInsets.navigationBars)
                            .height(8.dp)
                            .fillMaxWidth()
                    )
                }
            }

            whiteButton44(
                text = "生成报告",
                modifier = Modifier
                    .padding(top = 0.dp, start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {
                // The button does nothing itself; it hands off to onNextClick.
                onNextClick.invoke()
            }
            // Adds space below the button equal to the navigation bar's bottom inset, so the
            // button is not covered by system navigation.
            VerticalSpacer(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())

        }

        // The dialog is part of the composition only while the flag is true; its callback clears
        // the flag, which removes the dialog.
        if (showEmotionManagerDialog) {
            HintDialog {
                showEmotionManagerDialog = false
            }
        }
    }
}
