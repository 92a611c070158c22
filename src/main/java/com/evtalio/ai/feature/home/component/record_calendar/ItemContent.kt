/*
 * Draws one day cell of the calendar grid. It works out whether the day is in ym's month, is
 * today, is selected and has a record. It then stacks a selected-day image or a grey today circle,
 * the day number, and a record marker inside a clickable box 34dp high. Clicks go through
 * record_calendar_DayClick, so days after today do nothing.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable as customClickable

/**
 * Returns the itemContent lambda for items; i must be a valid index into items, which holds
 * because GridContent passes items.size as the count. hasRecord scans recordedDays with equals for
 * every cell.
 */
internal fun record_calendar_ItemContent(
    items: List<YMD>,
    ym: MutableState<YM>,
    today: YMD,
    selected: YMD?,
    recordedDays: List<YMD>,
    onSelectedChanged: (YMD) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { i: Int ->
    val ymd = items[i]
    val isCurrentMonth = ymd.year == ym.value.year && ymd.month == ym.value.month
    val isToday = ymd.year == today.year && ymd.month == today.month && ymd.day == today.day
    val isSelected = ymd == selected
    val hasRecord = recordedDays.any { it == ymd }


    Box(
        modifier = Modifier
            .height(34.dp)
            .customClickable(
                onClick = { record_calendar_DayClick(ymd, today, onSelectedChanged)() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Selection comes first, so a selected day that is also today shows only the selected
        // image and not the grey circle.
        if (isSelected) {
            // The 47 by 46dp image is larger than the 34dp-high cell, so it spreads past the box
            // and is shifted 1.5dp down.
            Image(
                painter = painterResource(R.drawable.bg_record_caclendar_selected),
                contentDescription = "当前选中日期",
                modifier = Modifier
                    .size(47.dp, 46.dp)
                    .offset(y = 1.5.dp),
                contentScale = ContentScale.Crop
            )
        } else if (isToday) {
            // 今天（非选中）：24.dp 圆形背景
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp)
                    .background(Color(0xFF454545)),
            )
        }

        // 日期文字
        AppText(
            text = ymd.day.toString(),
            // 当月日期白色，非当月日期灰色
            color = when {
                // Padding days from the previous and next month are grey; reading ym.value here
                // makes the colour follow month changes.
                isCurrentMonth -> Color.White
                else -> Color(0xFF7C7C7C)
            }
        )

        // 记录标识
        if (hasRecord) {
            // Drawn after the text so it sits on top: centred, then moved 11dp right and 5dp up.
            Image(
                painter = painterResource(R.drawable.ic_record_calendar_yes),
                contentDescription = "有记录标识",
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.Center)
                    .offset(x = 11.dp, y = (-5).dp)
            )
        }
    }
}
