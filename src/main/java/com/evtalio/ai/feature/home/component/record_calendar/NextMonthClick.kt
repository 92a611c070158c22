/*
 * Click action that moves ym forward with nextMonth, then reports the new value to onMonthChanged.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.MutableState

internal inline fun record_calendar_NextMonthClick(
    ym: MutableState<YM>,
    crossinline onMonthChanged: (YM) -> Unit,
) = { ym.value = ym.value.nextMonth(); onMonthChanged(ym.value) }
