/*
 * Content type function that returns null for every day and ignores its argument.
 */
package com.evtalio.ai.feature.home.component.record_calendar

internal fun record_calendar_NoContentType(@Suppress("UNUSED_PARAMETER") ymd: YMD): Any? = null
