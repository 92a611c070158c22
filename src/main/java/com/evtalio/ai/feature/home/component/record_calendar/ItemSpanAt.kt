/*
 * Turns a per-day span function with a LazyGridItemSpanScope receiver into one that takes the
 * scope and an index into items.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal inline fun record_calendar_ItemSpanAt(
    noinline span: LazyGridItemSpanScope.(YMD) -> GridItemSpan,
    items: List<YMD>,
) = { scope: LazyGridItemSpanScope, i: Int -> scope.span(items[i]) }
