/*
 * Renders the food-history screen's pieces: an empty-state view, and a date-grouped record card
 * that lists meals, each meal's foods and each food's nutrient levels. Data flows downward:
 * FoodHistoryItem iterates a record's meals into MealItem, MealItem iterates its foods into
 * FoodItem, and FoodItem shows four FoodLevel chips. Deletion flows back up: each MealItem keeps
 * its own menu-open flag and passes the chosen meal to the callback that FoodHistoryItem receives
 * from its caller. No state is shared between items.
 */
package com.evtalio.ai.feature.food_history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import coil3.compose.AsyncImage
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.data.Food
import com.th.android.widget.VerticalSpacer

import com.evtalio.ai.widget.button.AppBlackButton22 as blackButton22
import app.food.view.TakeRecordView as takeRecordView
import com.th.android.widget.HorizontalSpacer
import com.blankj.utilcode.util.SizeUtils

/**
 * Centres its content vertically by weight rather than by fixed offsets: the two weighted spacers
 * split the leftover height 234:334, so the text starts about 41% (234/568) of the free space
 * down. Both click callbacks are handed unchanged to takeRecordView.
 */
@Composable
fun EmptyView(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.weight(234f))
        Text(
            text = "你的餐食记录空空如也",
            fontSize = 24.sp,
            color = Color.White,
            fontFamily = AppFonts.mediumFont
        )
        VerticalSpacer(20.dp)
        takeRecordView(
            onFirstClick,
            onSecondClick
        )
        Spacer(modifier = Modifier.weight(334f))
    }
}

@Composable
fun FoodHistoryItem(record: FoodAnalysisHistoryPageData.Record, onMelDelClick: (FoodAnalysisHistoryPageData.Record.Meal) -> Unit) {
    // The date pill and the card are overlaid in one Box. The card starts 22dp down, and the 44dp
    // pill is aligned to the top centre, so the pill straddles the card's top edge by half its
    // height.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(22.dp)
            // The 43dp top padding clears the 22dp of pill that overlaps the card, leaving about
            // 21dp before the first meal.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(30.dp))
                    .background(Color(0xFF2E2E2E))
                    .padding(top =  (43).dp, bottom = (30).dp)
                    .padding(horizontal = (25).dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(space = 36.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null meal list renders an empty card that holds only its padding. There is
                    // no key per meal, so composition state such as a meal's menu flag is matched
                    // by position.
                    record.recordItemList?.forEach {
                        MealItem(it, onMelDelClick)
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .height(44.dp)
                .clip(shape = RoundedCornerShape(100))
                .background(Color(0xFF3A3A3A))
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding sits after align, so the 33dp horizontal inset widens the pill around the
            // date text, and the pill's width follows the text length.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = (33).dp),
                text = record.recordDate,
                fontSize = 22.sp,
                fontFamily = AppFonts.mediumFont,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Lays out one food as a name, count and unit line with its energy, then a full-width row of four
 * nutrient chips. Count and unit are drawn with no gap between them.
 */
@Composable
fun FoodItem(food: Food) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(text = food.foodName, fontSize=14.sp,fontFamily = AppFonts.regularFont, color = Color.White)
            HorizontalSpacer(10.dp)
            Text(text = food.count.toString(), fontSize=14.sp,fontFamily = AppFonts.regularFont, color = Color.White)
            Text(text = food.unit, fontSize=14.sp,fontFamily = AppFonts.regularFont, color = Color.White)
            // The weighted spacer takes the row's leftover width, which pushes the flame icon and
            // energy to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_fire), "", modifier = Modifier.size(12.dp,15.dp))
            HorizontalSpacer(1.29.dp)
            Text(text = "${food.totalEnergy}kcal", fontSize=12.sp,fontFamily = AppFonts.regularFont, color = Color(0xFFFF9292))
        }
        VerticalSpacer(10.dp)
        // SpaceBetween across the full width spreads the four chips evenly from edge to edge.
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth()) {
            FoodLevel(food.proteinLevel, Color(0xFFFF6868), "蛋白质")
            FoodLevel(food.carbohydrateLevel, Color(0xFFFF972F),"碳水")
            FoodLevel(food.fatLevel, Color(0xFFFFCE1C),"脂肪")
            FoodLevel(food.dietaryFiberLevel, Color(0xFF71ED74), "膳食纤维")
        }
    }
}

/**
 * Prefixes the title with a level word chosen by value: only 1, 2 and 3 have a word. Null or any
 * other number gives an empty prefix, so only the title is shown.
 */
@Composable
fun FoodLevel(level:Int?, textColor: Color, title:String) {
    val levelTxt = when(level){
        1 -> "低"
        2 -> "中"
        3 -> "高"
        else -> ""
    }
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(100))
            .background(Color(0xFF3A3A3A))
            .height(22.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 9.dp)
                .align(Alignment.Center),
            text = "$levelTxt$title",
            fontSize = 11.sp,
            fontFamily = AppFonts.regularFont,
            color = textColor
        )
    }
}

/**
 * Draws one meal with a header of type, analysis button and overflow menu, a divider, an optional
 * photo and its food list. The remembered flag belongs to this composition slot alone.
 */
@Composable
fun MealItem(item: FoodAnalysisHistoryPageData.Record.Meal, onMealDelClick: (FoodAnalysisHistoryPageData.Record.Meal) -> Unit) {
    val foodTypeMenuExpended = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = item.foodType,
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = AppFonts.regularFont
            )
            Spacer(modifier = Modifier.weight(1f))
            // On click, MealItem1_1_1 is called with the meal and the value it returns is invoked
            // at once.
            blackButton22 (text = "更多分析") {
                MealItem1_1_1(item)()
            }
            HorizontalSpacer(5.dp)

            Box(
                contentAlignment = Alignment.TopStart
            ) {
                blackButton22(text = "⋯", fontSize = 18.sp) {
                    foodTypeMenuExpended.value = true
                }
                // The Popup is positioned relative to this Box, the one around the overflow
                // button, so the delete chip appears under that button's right edge.
                if(foodTypeMenuExpended.value){
                    // Delete menu anchored at the top end, shifted down by 35dp in pixels
                    Popup(
                        alignment = Alignment.TopEnd,
                        offset = IntOffset(0, SizeUtils.dp2px(35f)),
                        onDismissRequest = { foodTypeMenuExpended.value = false }
                    ) {
                        // The shadow is applied before the clip so it is drawn outside the rounded
                        // shape. Clickable comes before the padding, so the whole padded chip is
                        // tappable.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .shadow(elevation = 10.dp, shape = RoundedCornerShape(10.dp))
                                .clip(shape = RoundedCornerShape(10.dp))
                                .background(color = Color(0xFF34C759))
                                .clickable {
                                    // The menu is closed before the callback so the popup does not
                                    // stay open over a list the caller may change.
                                    foodTypeMenuExpended.value = false
                                    onMealDelClick.invoke(item)
                                }
                                .padding(horizontal = 13.dp, vertical = 11.dp)
                                .height(45.dp),
                        ) {
                            Text(
                                text = "删除",
                                fontSize = 16.sp,
                                fontFamily = AppFonts.regularFont,
                                color = Color.White
                            )
                        }
                    }
                }
            }
        }
        VerticalSpacer(8.dp)
        Box(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(Color(0xFF1E1E1E)),
        )
        // Only a non-null, non-empty URL shows the photo. Otherwise one 15dp gap replaces the 10dp
        // gaps on either side of the image.
        if(item.mealImage.isNullOrEmpty().not()){
            VerticalSpacer(10.dp)
            Box (
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(20.dp))
                    .background(Color(0xFF3A3A3A)),
                contentAlignment = Alignment.TopStart
            ){
                // The ratio is 17/1/8 = 2.125, so a 340dp-wide card gives a 160dp-tall image. Crop
                // fills that box, cutting off overflow.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 17 / 1f / 8),
                    model = item.mealImage,
                    contentScale = ContentScale.Crop,
                    contentDescription = ""
                )
            }
            VerticalSpacer(10.dp)
        }else{
            VerticalSpacer(15.dp)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The food list is non-null here, and an empty list just leaves the spacing column
            // empty.
            item.foods.forEach {
                FoodItem(it)
            }
        }

    }
}
