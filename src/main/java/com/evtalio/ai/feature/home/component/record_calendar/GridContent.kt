/*
 * Builds the calendar grid's content: one item per entry in showDays, keyed by the day, ym's month
 * and the current selection, with no content type and the default span, each cell drawn by
 * record_calendar_ItemContent.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

internal fun record_calendar_GridContent(
    showDays: List<YMD>,
    ym: MutableState<YM>,
    selected: YMD?,
    today: YMD,
    recordedDays: List<YMD>,
    onSelectedChanged: (YMD) -> Unit,
): LazyGridScope.() -> Unit = {
    items(
        count = showDays.size,
        key = record_calendar_ItemKeyAt(record_calendar_ItemKeyLambda(ym, selected), showDays),
        span = null,
        contentType = record_calendar_ItemContentTypeAt(::record_calendar_NoContentType, showDays),
        itemContent = record_calendar_ItemContent(showDays, ym, today, selected, recordedDays, onSelectedChanged)
    )
}
