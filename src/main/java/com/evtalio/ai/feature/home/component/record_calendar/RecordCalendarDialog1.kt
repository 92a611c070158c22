/*
 * Composable on a ColumnScope receiver that passes selection, record calendar data and callbacks
 * unchanged to RecordCalendarView, with recordCalendar going to its calendar parameter, so it can
 * only be called inside a Column's content.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.IFoodApi
import v7.RecordCalendarView

@Composable
internal fun ColumnScope.record_calendar_RecordCalendarDialog1(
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
