/*
 * Grid item key made from the day's keyStr, ym's month and the selection's keyStr.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.MutableState

internal fun record_calendar_ItemKeyLambda(
    ym: MutableState<YM>,
    selected: YMD?,
) = { day: YMD ->
    "${day.keyStr()}_${ym.value.month}_${selected?.keyStr() ?: "no-select"}"
}
