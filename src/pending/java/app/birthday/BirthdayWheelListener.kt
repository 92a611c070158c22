/*
 * Handles a wheel change on the birthday picker by delegating to the picker, and kind alone
 * decides which branch runs.
 */
package app.birthday

import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView
import com.th.android.widget.wheeldialog.WheelView

import wheel.OnWheelChangedListener

/**
 * [AppBirthdayPickerView] 的滚轮变化回调：kind 为 0 时先按当前年月刷新日滚轮，其余只通知外部。
 */
internal class BirthdayWheelListener(
    private val picker: AppBirthdayPickerView,
    private val kind: Int
) : OnWheelChangedListener {
    override fun onWheelChanged(view: WheelView) {
        val pv = picker
        when (kind) {
            0 -> {
                // The day refresh runs before the notify, so listeners see the days for the
                // current year and month.
                pv.updateDays(pv.yearOf(), pv.monthOf(), pv.dayWheelOf().currentIndex)
                pv.notifyIfComplete()
            }
            else -> {
                pv.notifyIfComplete()
            }
        }
    }
}
