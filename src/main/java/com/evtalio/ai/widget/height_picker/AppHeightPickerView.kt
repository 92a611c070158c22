/*
 * Shows one wheel of heights from 100 to 230 that fills the frame, and reports the selected entry
 * as a string. Every wheel change calls onValueChangeListener with getValue. setValue moves the
 * wheel to the entry matching a numeric string and defaults to 150.
 */
package com.evtalio.ai.widget.height_picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.th.android.widget.wheeldialog.WheelView
import kotlin.text.isNullOrEmpty as isEmptyText
import logging.AppLogger

class AppHeightPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * 131 entries, so the index is the height minus 100.
     */
    private val heights = ArrayList((100..230).map { it.toString() })
    private val heightWheel = WheelView(context)

    var onValueChangeListener: (String) -> Unit = {}

    init {

        heightWheel.dividerPaint.setColor(Color.TRANSPARENT)
        heightWheel.invalidate()
        heightWheel.setSelectedTextColor(Color.WHITE)
        heightWheel.setTextColor(Color.parseColor("#7c7c7c"))
        heightWheel.setTextSize(16)


        heightWheel.setEntries(heights)
        heightWheel.setOnWheelChangedListener { picker, index, value ->
            onValueChangeListener(getValue())
        }
        addView(heightWheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getValue() = heights[heightWheel.currentIndex]


    /**
     * Parsing and reformatting normalizes the text, so "0170" selects "170". An empty string
     * leaves 150, and a non-numeric one is logged and also leaves 150.
     */
    fun setValue(newValue : String) {
        var height = "150"
        if (!newValue.isEmptyText()) {
            try {
                height = "${newValue.toInt()}"
            } catch (exception: Exception) {
                AppLogger.e(exception)
            }
        }
        heightWheel.currentIndex = heights.indexOf(height)
    }
}
