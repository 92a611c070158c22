/*
 * Turns a per-day content type function into an index-based one.
 */
package com.evtalio.ai.feature.home.component.record_calendar

internal inline fun record_calendar_ItemContentTypeAt(
    noinline contentType: (YMD) -> Any?,
    items: List<YMD>,
) = { i: Int -> contentType(items[i]) }
