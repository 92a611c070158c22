/*
 * Composable that passes the selection, record calendar data, dismiss callback and month callback
 * unchanged to RecordCalendarDialog, with recordCalendar going to its calendar parameter; nothing
 * is stored or changed on the way.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.Composable
import com.evtalio.ai.feature.food.IFoodApi
import v7.RecordCalendarDialog

@Composable
internal fun record_calendar_RecordCalendarDialog2(
    selected: YMD?,
    onSelectedChanged: (YMD) -> Unit,
    recordCalendar: IFoodApi.RecordCalendar?,
    onDismissRequest: () -> Unit,
    onMonthChanged: (YM) -> Unit,
) =
    RecordCalendarDialog(
        selected = selected,
        onSelectedChanged = onSelectedChanged,
        calendar = recordCalendar,
        onDismissRequest = onDismissRequest,
        onMonthChanged = onMonthChanged,
    )
