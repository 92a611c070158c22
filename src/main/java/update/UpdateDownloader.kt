package update

import com.evtalio.ai.feature.home.component.peek_meal.MealPickerView
import com.th.android.widget.wheeldialog.WheelView
import logging.AppLogger
import wheel.OnWheelChangedListener

/** Wheel listener of [MealPickerView]: logs the meal type each change selects. */
class UpdateDownloader(val picker: MealPickerView, val kind: Int) : OnWheelChangedListener {
    override fun onWheelChanged(view: WheelView) {
        AppLogger.log("onWheelChanged: ${picker.value}")
    }
}
