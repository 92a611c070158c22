/*
 * Thin composable that passes its arguments straight to RecordCalendarView, with recordCalendar
 * going to calendar; unlike record_calendar_RecordCalendarDialog1 it needs no ColumnScope
 * receiver.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.IFoodApi
import v7.RecordCalendarView

@Composable
internal fun record_calendar_RecordCalendarViewWrapper(
    selected: YMD?,
    onSelectedChanged: (YMD) -> Unit,
    recordCalendar: IFoodApi.RecordCalendar?,
    onMonthChanged: (YM) -> Unit,
) =
    RecordCalendarView(
        selected = selected,
        onSelectedChanged = onSelectedChanged,
        calendar = recordCalendar,
        onMonthChanged = onMonthChanged,
    )
