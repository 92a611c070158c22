/*
 * Turns a per-day key function into an index-based key lambda.
 */
package com.evtalio.ai.feature.home.component.record_calendar

internal inline fun record_calendar_ItemKeyAt(
    noinline key: (YMD) -> Any,
    items: List<YMD>,
) = { i: Int -> key(items[i]) }
