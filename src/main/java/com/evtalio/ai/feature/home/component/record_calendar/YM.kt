/*
 * Immutable year-and-month value that steps one month forward or back, stopping at a year bound.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.annotation.Keep

@Keep
data class YM(val year: Int, val month: Int) {
    fun nextMonth(maxYear: Int = 2999): YM {

        // Any month in maxYear or later comes back unchanged, so YM(2998, 12) advances to YM(2999,
        // 1), which then stays.
        if (year >= maxYear) {
            return this
        }

        val next = month + 1;
        if (next >= 13) {
            return YM(year + 1, 1)
        } else {
            return YM(year, next)
        }
    }

    fun preMonth(minYear: Int = 1990): YM {

        if (year <= minYear) {
            return this
        }

        val next = month - 1;
        if (next <= 0) {
            return YM(year - 1, 12)
        } else {
            return YM(year, next)
        }
    }
}
