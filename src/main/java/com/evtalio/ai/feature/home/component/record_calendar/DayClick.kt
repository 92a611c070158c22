/*
 * Click action that forwards a day only when it is not after today.
 */
package com.evtalio.ai.feature.home.component.record_calendar

internal inline fun record_calendar_DayClick(
    day: YMD,
    today: YMD,
    crossinline onSelectedChanged: (YMD) -> Unit,
) = { if (day <= today) onSelectedChanged(day) }
