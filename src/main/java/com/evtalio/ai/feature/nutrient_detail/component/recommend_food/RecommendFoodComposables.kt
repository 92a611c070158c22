/*
 * Shows a list of recommended foods that fades in, and each food has a round image, a name and a
 * description with some parts colored. RecommendFood runs a one-time alpha animation and passes
 * each entry, together with the shared highlight color, to RecommendFoodItem. RecommendFoodItem
 * turns the description's double-asterisk markup into an annotated string, then lays out the
 * image, the texts and a divider line below them.
 */
package com.evtalio.ai.feature.nutrient_detail.component.recommend_food

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.food.HomePageData
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer
import dimens.ResourceDimens

@Composable
fun RecommendFood(list: List<HomePageData.Nutrition.NutritionItem.RecommendFoodItem>?, color: Color) {
    // The state is remembered so its progress survives recomposition, and it starts at 0 so the
    // first frame is invisible.
    val showProgress = remember { AnimationState(0f) }

    // The Unit key makes the fade run once each time this enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        showProgress.animateTo(1f, tween(200))
    }

    // The value is read inside the graphicsLayer block, so each animation frame only redraws the
    // layer and does not recompose the Column.
    Column(
        modifier = Modifier.graphicsLayer { alpha = showProgress.value },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = "推荐食物",
            color = Color.White,
            fontSize = ResourceDimens.fontSize(20)
        )
        VerticalSpacer(15.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null list shows only the header with an empty column below it.
            list.orEmpty().forEach { item ->
                RecommendFoodItem(item, color)
            }
        }
    }
}

@Composable
fun RecommendFoodItem(item: HomePageData.Nutrition.NutritionItem.RecommendFoodItem, color: Color) {
    val text = item.foodDescription ?: ""
    // Text wrapped in **...** is shown in the highlight color
    val annotatedString = buildAnnotatedString {
        // The lazy +? makes "**a** and **b**" give two matches instead of one span across both,
        // and .+ needs at least one character, so "****" stays literal text.
        val boldPattern = "\\*\\*(.+?)\\*\\*".toRegex()
        var currentIndex = 0

        boldPattern.findAll(text).forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive, so adding 1 gives the exclusive end; for "x**ab**y" the
            // match is 1..6, end is 7, giving "x", then "ab" colored, then "y".
            val end = matchResult.range.last + 1

            if (start > currentIndex) {
                append(text.substring(currentIndex, start))
            }

            // Group 1 leaves out the asterisks, so the markers are never shown.
            val boldText = matchResult.groupValues[1]
            pushStyle(SpanStyle(color = color))
            append(boldText)
            // Popping ends the span so the plain text that follows does not take the highlight
            // color.
            pop()

            currentIndex = end
        }

        // This appends the text after the last match, and when nothing matched it appends the
        // whole description unchanged.
        if (currentIndex < text.length) {
            append(text.substring(currentIndex))
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalSpacer(20.dp)
            AsyncImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(48.dp),
                model = item.foodIcon,
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            HorizontalSpacer(20.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    text = item.foodName ?: "",
                    color = Color.White,
                    fontSize = ResourceDimens.fontSize(14)
                )
                VerticalSpacer(4.dp)
                // The grey is the base color, and the colored span style overrides it only on the
                // highlighted segments.
                AppText(
                    text = annotatedString,
                    color = Color(0xFF7C7C7C),
                    fontSize = ResourceDimens.fontSize(14)
                )
            }
            HorizontalSpacer(10.dp)
        }
        // 添加分割线
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFF454545))
        )
    }
}
