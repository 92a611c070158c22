/*
 * Builds the days a month grid shows for ym: the last days of the previous month back to Sunday,
 * every day of the month, then the first days of the next month to finish the last week. Because
 * the padding tops up every week, the list length is always a multiple of seven. The lambda reads
 * ym.value on each call, so it reflects the month at that moment.
 */
package com.evtalio.ai.feature.home.component.record_calendar

import androidx.compose.runtime.MutableState

/**
 * DAY_OF_WEEK numbers are fixed, with Sunday as 1, so weeks here start on Sunday whatever the
 * locale's first day of the week is.
 */
internal fun record_calendar_ShowDaysProvider(ym: MutableState<YM>): () -> List<YMD> = {// 1. 获取当前显示月的信息
    val days = mutableListOf<YMD>()
    val currentYear = ym.value.year
    val currentMonth = ym.value.month

    // 2. 初始化日历（当前月）
    val currentCalendar = java.util.Calendar.getInstance().apply {
        set(currentYear, currentMonth - 1, 1) // 月份从0开始
    }

    // 3. 当前月第一天是周几（周日=1，周一=2，...，周六=7）
    val firstDayOfWeek = currentCalendar.get(java.util.Calendar.DAY_OF_WEEK)
    // 第一天前面的空缺天数（每周从周日开始）
    val leadingDays = firstDayOfWeek - 1

    // 4. 往前补：上个月的剩余日期（补足“第一天前面的空缺”）
    val preCalendar = java.util.Calendar.getInstance().apply {
        set(currentYear, currentMonth - 1, 1)
        // Calendar.add rolls the year as well, so January gives December of the year before.
        add(java.util.Calendar.MONTH, -1) // 切换到上个月
    }
    val preYear = preCalendar.get(java.util.Calendar.YEAR)
    val preMonth = preCalendar.get(java.util.Calendar.MONTH) + 1 // 月份从0开始，+1
    val preMonthLastDay = preCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) // 上个月最后一天

    // 补上个月的日期（到上个月最后一天为止，共 firstDayOfWeek-1 天）
    for (i in firstDayOfWeek - 2 downTo 0) {
        // Example: a month starting on Wednesday has firstDayOfWeek 4, so i runs 2, 1, 0 and adds
        // days 28, 29, 30 of a 30-day previous month; a Sunday start gives the empty range -1
        // downTo 0.
        val day = preMonthLastDay - i
        days.add(YMD(preYear, preMonth, day))
    }

    // 5. 添加：当前月的所有日期
    val currentMonthLastDay = currentCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) // 当前月最后一天
    for (day in 1..currentMonthLastDay) {
        days.add(YMD(currentYear, currentMonth, day))
    }

    // 6. 往后补：下个月的日期（补满最后一周）
    val daysToAddNext = 6 - (leadingDays + currentMonthLastDay - 1) % 7

    // 下个月的年份、月份
    val nextCalendar = java.util.Calendar.getInstance().apply {
        set(currentYear, currentMonth - 1, 1)
        // Adding one month to December likewise rolls into January of the next year.
        add(java.util.Calendar.MONTH, 1) // 切换到下个月
    }
    val nextYear = nextCalendar.get(java.util.Calendar.YEAR)
    val nextMonth = nextCalendar.get(java.util.Calendar.MONTH) + 1 // 月份从0开始，+1

    // 补下个月的日期（从1号开始，补daysToAddNext天）
    for (day in 1..daysToAddNext) {
        // Example: leadingDays 3 and a 30-day month give 6 - 32 % 7 = 2, so days 1 and 2 fill a
        // 35-cell grid; a month ending on Saturday gives 0 and an empty range.
        days.add(YMD(nextYear, nextMonth, day))
    }

    days
}
