/*
 * Shows a one-month calendar, either inside a bottom sheet or on its own. The view keeps the
 * displayed month as local state, builds a Sunday-first grid of days for that month, and styles
 * each day as today, as a day with a food record, or as the selected day. Taps on a day and on the
 * month arrows go out through callbacks. The view never changes the selection itself: it waits for
 * the caller to pass a new `selected`, and that also moves the displayed month to the selection's
 * month.
 */
package v7

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.th.android.widget.VerticalSpacer
import image.DrawableImage as ResourceImage
import logging.AppLogger

import java.util.Calendar

/**
 * Wraps RecordCalendarView in a ModalBottomSheet. Dismissal is reported through onDismissRequest,
 * and the other arguments are passed through unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RecordCalendarDialog(
    selected: YMD?,
    onSelectedChanged: (YMD) -> Unit,
    calendar: IFoodApi.RecordCalendar?,
    onDismissRequest: () -> Unit,
    onMonthChanged: (YM) -> Unit
) {
    // The container is transparent and the drag handle is removed, so the only visible surface is
    // the view's own background image.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = Color.Transparent,
        dragHandle = null,
        properties = ModalBottomSheetProperties(false, false)
    ) {
        RecordCalendarView(
            selected = selected,
            onSelectedChanged = onSelectedChanged,
            calendar = calendar,
            onMonthChanged = onMonthChanged
        )
    }
}

@Composable
internal fun RecordCalendarView(
    selected: YMD?,
    onSelectedChanged: (YMD) -> Unit,
    calendar: IFoodApi.RecordCalendar?,
    onMonthChanged: (YM) -> Unit
) {
    // This runs on every recomposition, so it logs each redraw, not just each change to the
    // calendar.
    AppLogger.log("RecordCalendarView(), recordCalendar: $calendar")
    // The shown month is keyed on `selected`. A new selection from the caller replaces it with
    // that selection's month. With no selection, it starts at the current month, adding 1 to the
    // zero-based Calendar.MONTH. Paging later changes only this state, so the selection highlight
    // stays on its day even when another month is displayed.
    val month = remember(selected) {
        mutableStateOf(
            if (selected == null)
                YM(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1
                )
            else
                YM(
                    selected.year,
                    selected.month
                )
        )
    }
    // Today's date is recomputed on every recomposition and compared with grid cells using ==.
    val cur = YMD(
        Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH) + 1,
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    )
    // Each record string is split on "-" and becomes a YMD only when it has exactly three parts.
    // Any other part count maps to null. A part that isn't a number throws, and the exception is
    // logged and the entry mapped to null. mapNotNull drops both cases. A null calendar or list
    // gives an empty list, which dims every day except today.
    val recordDateList = calendar?.foodRecordDateList?.mapNotNull {
        try {
            it.split("-")
                .takeIf { list ->
                    list.size == 3
                }
                ?.let { list ->
                    YMD(
                        list[0].toInt(),
                        list[1].toInt(),
                        list[2].toInt()
                    )
                }
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }
    } ?: emptyList()
    // This recomputes only when month.value changes, or when a new selection replaces month, so
    // paging months rebuilds the grid without re-reading the calendar on every recomposition.
    val days by remember(month) {
        derivedStateOf {
            val first = Calendar.getInstance().apply {
                // clear() resets the time and other fields first, so the following set() yields
                // the first day of the month at midnight and nothing carries over from the current
                // time.
                clear()
                set(month.value.year, month.value.month - 1, 1)
            }
            // empty cells before the first day, weeks start on Sunday
            val leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            // getActualMaximum returns 28 to 31 for the given month and year, so February in leap
            // years is handled.
            val count = first.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The list has `leading` nulls, then days 1 through `count`. With 3 leading cells and
            // 30 days that is 33 cells, which fill five rows of seven.
            List<YMD?>(leading) { null } + List(count) { YMD(month.value.year, month.value.month, it + 1) }
        }
    }
    // The height is fixed at 350dp, and the background image is drawn behind the content at the
    // same size.
    Box(
        modifier = Modifier.fillMaxWidth().height(350.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ResourceImage(
            R.drawable.bg_drawer,
            Modifier.matchParentSize()
        )
        // These are seven weekday labels, one per grid column. Their order has to match the
        // Sunday-first `leading` offset.
        val wd = listOf(
            "日",
            "一",
            "二",
            "三",
            "四",
            "五",
            "六"
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // January wraps to December of the previous year; any other month steps back by
                // one in the same year. The new month is written to state first, and then that
                // same value is reported through onMonthChanged.
                val onLastMonth: () -> Unit = {
                    val mo = if (month.value.month == 1)
                        12
                    else
                        month.value.month - 1
                    val ye = if (month.value.month == 1)
                        month.value.year - 1
                    else
                        month.value.year
                    month.value = YM(
                        ye,
                        mo
                    )
                    onMonthChanged(month.value)
                }
                // The same arrow icon as the next-month button is used here, rotated 180 degrees
                // to point backwards.
                Image(
                    painter = painterResource(id = R.drawable.ic_mine_item_next),
                    contentDescription = "",
                    modifier = Modifier.appClickable(onClick = onLastMonth)
                        .padding(horizontal = 30.dp)
                        .padding(vertical = 10.dp)
                        .size(7.dp, 12.dp)
                        .rotate(180f)
                )
                AppMediumText(
                    text = "${month.value.year} 年 ${month.value.month} 月",
                    modifier = Modifier
                        .padding(vertical = 23.dp),
                    color = Color.White,
                    fontSize = 20.sp
                )
                // December wraps to January of the next year; any other month steps forward by
                // one.
                val onNextMonth: () -> Unit = {
                    val mo = if (month.value.month == 12)
                        1
                    else
                        month.value.month + 1
                    val ye = if (month.value.month == 12)
                        month.value.year + 1
                    else
                        month.value.year
                    month.value = YM(
                        ye,
                        mo
                    )
                    onMonthChanged(month.value)
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_mine_item_next),
                    contentDescription = "",
                    modifier = Modifier.appClickable(onClick = onNextMonth)
                        .padding(horizontal = 30.dp)
                        .padding(vertical = 10.dp)
                        .size(7.dp, 12.dp)
                )
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 29.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each label takes an equal weight, so the header splits the width into
                        // seven columns that line up with the grid below.
                        wd.forEach {
                            AppMediumText(
                                text = it,
                                color = Color.White,
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    VerticalSpacer(height = 5.dp)
                    // This draws a 1dp divider line between the weekday header and the day grid.
                    Box(modifier = Modifier.fillMaxWidth()
                        .height(1.dp)
                        .background(color = Color(0xFF454545)))
                    VerticalSpacer(height = 5.dp)
                    // The column count comes from wd.size, so cells line up under the header
                    // labels.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(wd.size)
                    ) {
                        items(days) { day ->
                            Box(
                                modifier = Modifier.height(40.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Null cells are the leading offset. They still take up an empty
                                // 40dp box, so each day falls under its weekday.
                                if (day != null) {
                                    // A tap only reports the day through onSelectedChanged. The
                                    // translucent circle moves only when the caller passes that
                                    // day back as `selected`. Text is full white for today or for
                                    // a day in recordDateList, and half transparent otherwise.
                                    AppMediumText(
                                        text = day.day.toString(),
                                        modifier = Modifier
                                            .appClickable(onClick = { onSelectedChanged(day) })
                                            .background(
                                                color = if (day == selected) Color.White.copy(alpha = 0.3f) else Color.Transparent,
                                                shape = CircleShape
                                            )
                                            .padding(8.dp),
                                        color = if (day == cur || day in recordDateList) Color.White else Color.White.copy(alpha = 0.5f),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
