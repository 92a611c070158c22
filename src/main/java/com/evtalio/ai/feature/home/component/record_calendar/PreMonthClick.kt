/*
 * Click action that moves ym back with preMonth, then reports the new value.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.MutableState

internal inline fun record_calendar_PreMonthClick(
    ym: MutableState<YM>,
    crossinline onMonthChanged: (YM) -> Unit,
) = { ym.value = ym.value.preMonth(); onMonthChanged(ym.value) }
