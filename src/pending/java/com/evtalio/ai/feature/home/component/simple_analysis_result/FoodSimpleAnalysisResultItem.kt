/*
 * Adds two lazy-layout builders: one emits a row per food in a simple analysis result, and the
 * other emits the day cells of the record calendar. Each food row keeps its own remembered seek
 * bar state, registers it in the shared result state under the row's index, and reports eat-amount
 * edits as a whole new list. Each day cell works out its month, today, selected and record flags,
 * then draws stacked layers in a centred box.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.component.eat_seek_bar.EatSeekBarState
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD

/**
 * 简单分析结果中的食物列表项，每一项的拖动条状态登记到 [state] 中
 */
internal fun LazyListScope.foodViewItems(
    foods: List<IFoodApi.SimpleAnalysis.Food>,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onEatChange: (List<Float>) -> Unit,
    eatValues: List<Float>,
    state: SimpleAnalysisResultState,
) {
    // Rows are keyed by position only, so both the seek bar registration and the callbacks below
    // refer to the food's index in the list.
    itemsIndexed(foods) { index, _ ->
        val food = foods[index]
        // The seek bar state survives recomposition of this row, and re-registering it on every
        // composition keeps the shared entry for this index pointing at the live instance.
        val seekBarState = remember { EatSeekBarState() }
        state.seekBarStates[index] = seekBarState

        // Keying on the callback and index rebuilds the wrapper only when either changes, so
        // FoodView is not handed a new lambda on each pass.
        val onItemClick = remember(onClick, index) { { onClick(index) } }
        val onItemLongClick = remember(onLongClick, index) { { onLongClick(index) } }

        // 只替换当前下标的值，其余保持不变
        val onSeekBarChange: (Float) -> Unit = remember(onEatChange, eatValues, index) {
            { value ->
                onEatChange(eatValues.mapIndexed { i, old -> if (i == index) value else old })
            }
        }

        // If FoodView calls onSeekBarChange(0.8f) on index 1 while eatValues is [1, 0.5, 2],
        // onEatChange receives [1, 0.8, 2].
        FoodView(
            food,
            onItemClick,
            onItemLongClick,
            seekBarState,
            onSeekBarChange
        )
    }
}

/**
 * 记录日历中的日期格子
 */
internal fun LazyGridScope.recordCalendarDays(
    days: List<YMD>,
    currentMonth: MutableState<YM>,
    today: YMD,
    selectedDay: YMD,
    recordDays: List<YMD>,
    onDayClick: (YMD) -> Unit,
) {
    items(days) { ymd ->
        val inCurrentMonth = ymd.year == currentMonth.value.year && ymd.month == currentMonth.value.month
        // Today is matched field by field, while selection below relies on YMD equality.
        val isToday = ymd.year == today.year && ymd.month == today.month && ymd.day == today.day
        val isSelected = ymd == selectedDay
        // A linear scan over recordDays for every cell.
        val hasRecord = recordDays.any { it == ymd }

        // 未来的日期不响应点击
        val onClick = remember(ymd, today, onDayClick) {
            {
                // Year, then month, then day decide the order, so a day equal to or before today
                // is clickable; a later day in the same month gives a positive result and the tap
                // is ignored.
                if (compareValuesBy(ymd, today, { it.year }, { it.month }, { it.day }) <= 0) {
                    onDayClick(ymd)
                }
            }
        }

        Box(
            modifier = Modifier.height(34.dp).appClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The selected background wins over the today circle, so a selected today shows only
            // the selected image.
            if (isSelected) {
                Image(
                    painter = painterResource(R.drawable.bg_record_caclendar_selected),
                    contentDescription = "当前选中日期",
                    modifier = Modifier.size(47.dp, 46.dp).offset(y = 1.5.dp),
                    contentScale = ContentScale.Crop
                )
            } else if (isToday) {
                Box(
                    Modifier.clip(CircleShape).size(24.dp).background(Color(0xFF454545))
                )
            }
            // Padding days from neighbouring months are drawn grey.
            AppText(
                ymd.day.toString(),
                color = if (inCurrentMonth) Color.White else Color(0xFF7C7C7C)
            )
            if (hasRecord) {
                // The record marker is centred and then shifted 11dp right and 5dp up.
                Image(
                    painter = painterResource(R.drawable.ic_record_calendar_yes),
                    contentDescription = "有记录标识",
                    modifier = Modifier.size(10.dp).align(Alignment.Center).offset(11.dp, (-5).dp)
                )
            }
        }
    }
}
