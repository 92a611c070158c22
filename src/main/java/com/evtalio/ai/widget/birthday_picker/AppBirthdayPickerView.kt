/*
 * Shows three wheels side by side for year, month and day, and reports the choice as a
 * "YYYY-MM-DD" string. setValue parses a date string into wheel positions, falling back to 2000,
 * January and day 1, then calls updateDays to fill the day wheel for that month. Turning the year
 * or month wheel rebuilds the day entries and clamps the day index. Any wheel change then reaches
 * notifyIfComplete, which calls onValueChangeListener with getValue only when all three wheels
 * have a selected item. The day wheel stays empty until updateDays runs, either from setValue or
 * from a year or month change.
 */
package com.evtalio.ai.widget.birthday_picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.th.android.widget.wheeldialog.Wheel3DView
import com.th.android.widget.wheeldialog.WheelView
import java.util.Calendar
import kotlin.text.isNullOrEmpty as isEmptyText

class AppBirthdayPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Two hundred entries, so a year's index is the year minus 1900. parseYear returns only years
     * in this same range, so its result is found here by indexOf.
     */
    private val years = ArrayList((1900..2099).map { it.toString() })

    /**
     * Zero-padded as "01" to "12" to match the padding that setValue applies before indexOf, and
     * the padding of the day entries.
     */
    private val months = ArrayList((1..12).map { if(it <= 9) "0$it" else "$it" })

    /**
     * Receives the "YYYY-MM-DD" string from notifyIfComplete; the default does nothing.
     */
    var onValueChangeListener: (String) -> Unit = {}

    /**
     * Weights 60, 50 and 60 split the row width into 60/170, 50/170 and 60/170 for year, month and
     * day.
     */
    private val yearWheel = createWheel(60)
    private val monthWheel = createWheel(50)
    private val dayWheel = createWheel(60)

    /**
     * Turns the selected padded strings back into numbers for updateDays; for example, "03"
     * becomes 3.
     */
    private val yearFromWheel get() = years[wheelYear.currentIndex].toInt()
    private val monthFromWheel get() = months[wheelMonth.currentIndex].toInt()


    init {
        addView(yearWheel)
        addView(monthWheel)
        addView(dayWheel)
        yearWheel.setEntries(years)
        monthWheel.setEntries(months)
        // A year or month change rebuilds the day entries and keeps the day index, clamped to the
        // new month's last day.
        val rebuildDays = { picker: WheelView, oldValue: Int, newValue: Int -> updateDays(yearFromWheel, monthFromWheel, wheelDay.currentIndex);
            notifyIfComplete(picker, oldValue, newValue)
        }
        yearWheel.setOnWheelChangedListener(rebuildDays)
        monthWheel.setOnWheelChangedListener(rebuildDays)
        dayWheel.setOnWheelChangedListener(this::notifyIfComplete)
    }

    /**
     * A width of 0 with a layout weight lets the horizontal LinearLayoutCompat share its space by
     * weight instead of by measured width. The divider is painted transparent and the view is
     * invalidated so the change is drawn.
     */
    fun createWheel(weight: Int): Wheel3DView {

        val wheel = Wheel3DView(context)
        wheel.dividerPaint.setColor(Color.TRANSPARENT)
        wheel.invalidate()
        wheel.setSelectedTextColor(Color.WHITE)
        wheel.setTextColor(Color.parseColor("#7c7c7c"))
        wheel.setTextSize(16)
        wheel.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.weight = weight.toFloat()
        }
        return wheel
    }


    /**
     * Reports nothing while any wheel lacks a selection or an item at its index, such as the day
     * wheel before its first updateDays.
     */
    private fun notifyIfComplete(picker: WheelView, oldValue: Int, newValue: Int) {
        if (wheelYear.currentIndex >= 0 && wheelYear.getItemAt(wheelYear.currentIndex) != null
            && wheelMonth.currentIndex >= 0 && wheelMonth.getItemAt(wheelMonth.currentIndex) != null
            && wheelDay.currentIndex >= 0 && wheelDay.getItemAt(wheelDay.currentIndex) != null
        ) {
            onValueChangeListener(getValue())
        }
    }

    /**
     * Holds the last string given to setValue; getValue reads the wheels, not this field.
     */
    private var value = ""
    fun getValue(): String {
        return "${years[wheelYear.currentIndex]}-${months[wheelMonth.currentIndex]}-${wheelDay.getItemAt(wheelDay.currentIndex)}"
    }

    /**
     * Example: "2001-02-30" gives year 2001 and month 2, but February 2001 has 28 days, so the day
     * falls back to 1 and the day index becomes 0. A day part that is missing or not a number also
     * leaves day 1.
     */
    fun setValue(newValue: String) {
        value = newValue
        val year = parseYear(value)
        val month = parseMonth(value)
        val dayString = value
        var defaultDay = 1
        if (!dayString.isEmptyText()) {
           dayString.apply {
               split("-").apply {
                   if(this.size >= 3) {
                       (this[2]).toIntOrNull()?.let {
                           defaultDay = it
                           val year = parseYear(value)
                           val month = parseMonth(value)
                           Calendar.getInstance().apply {
                               set(year, month - 1, 1)
                               val maxDayOfMonth = getActualMaximum(Calendar.DAY_OF_MONTH)
                               if (defaultDay < 1 || defaultDay > maxDayOfMonth) defaultDay = 1
                           }
                       }
                   }
               }
           }
        }



        yearWheel.currentIndex = years.indexOf(year.toString())
        monthWheel.currentIndex = months.indexOf(if (month <= 9) "0$month" else "$month")
        // The day wheel index is zero-based, hence the minus one.
        updateDays(year, month,  defaultDay - 1)
    }


    fun updateDays(year: Int, month: Int, defaultDay : Int) {
        // 获取选中年份月份:月天数
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 2 becomes 1 for February. Setting day 1 stops a
        // lenient Calendar from rolling a 31st over into the next month.
        calendar.set(year, month-1, 1)
        val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 设置月份的天数
        if(day != wheelDay.itemSize) {
            // Day strings are padded like months, so getValue yields, for example, "2000-03-07".
            val dayList = (1..day).map { if(it <= 9) "0$it" else "$it" }
            wheelDay.setEntries(dayList) // 比对一下,数量不一致的话就刷新day数据
        }
        var tempDefaultDay = defaultDay
        // 限制选中的日不超出当月天数,比如老的day是31号,新的月份只有30天,需要让day停留在30号上
        if (tempDefaultDay < 0) tempDefaultDay = 0
        if (tempDefaultDay > wheelDay.itemSize - 1) tempDefaultDay = wheelDay.itemSize - 1
        // Skips the assignment when the wheel already sits on that index.
        if (tempDefaultDay != wheelDay.currentIndex) {
            wheelDay.currentIndex = tempDefaultDay
        }
    }

    /**
     * Expose the wheels as WheelView for the listeners and getters.
     */
    private val wheelYear: WheelView
        get() = yearWheel


    private val wheelMonth: WheelView
        get() = monthWheel

    private val wheelDay: WheelView
        get() = dayWheel

    companion object {

        /**
         * Takes the part before the first dash; a missing, non-numeric or out-of-range year such
         * as "1899" gives 2000.
         */
        fun parseYear(date: String): Int {
    return if (date.isEmptyText()) {
        2000
    } else {
        val path = date.split("-")
        path[0].toIntOrNull()?.takeIf { it in 1900..2099 } ?: 2000
    }
        }

        /**
         * Takes the second dash-separated part; "2000" alone or "2000-13-01" gives month 1.
         */
        fun parseMonth(date: String): Int {
    return if (date.isEmptyText()) {
        1
    } else {
        date.split("-").let {
            if (it.size >= 2) {
                it[1].toIntOrNull()?.takeIf { it in 1..12 } ?: 1
            } else 1
        }
    }
}
    }


}
