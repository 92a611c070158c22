/*
 * Calendar date with a 1-based month, ordered by year, then month, then day, that can render
 * itself as a map key or a zero-padded server string and check itself against the device's current
 * date.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class YMD(val year: Int, val month: Int, val day: Int) : Comparable<YMD> {

    fun isToday(): Boolean {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 matches this class's months.
        val today = YMD(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        return today == this
    }

    fun keyStr(): String {
        return "${year}_${month}_${day}"
    }

    fun toServer(): String {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    override fun compareTo(other: YMD): Int {
        // The first field with a nonzero comparison decides the order.
        arrayOf(YMD::year, YMD::month, YMD::day).forEach {
            val l = compareValues(it.get(this), it.get(other))
            if (l != 0) {
                return l
            }

        }
        return 0
    }

}
