/*
 * A weight picker built from three side-by-side wheels: whole numbers 22 to 200, a fixed "." wheel
 * and a single decimal digit. value reads the two live wheel indexes and joins them as text such
 * as "72.5". Turning either number wheel calls dispatchValueChange, which passes the current value
 * to onValueChangedListener. setValue parses a string back into the two wheel indexes, falling
 * back to 60 and 0.
 */
package com.evtalio.ai.widget.weight_picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import util.StringUtils
import com.th.android.widget.wheeldialog.Wheel3DView

class AppWeightPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val integerEntries = (22..200).map { it.toString() }
    private val decimalEntries = (0..9).map { it.toString() }

    val value: String
        get() {
            // Index 0 maps to "22", so an index of 50 gives "72".
            val integerPart = integerEntries[integerWheel.currentIndex]
            val decimalPart = decimalEntries[decimalWheel.currentIndex]
            return "$integerPart.$decimalPart"
        }
    var onValueChangedListener: (value: String) -> Unit = {}
    private val integerWheel = createWheel(50)
    private val separatorWheel = createWheel(30)
    private val decimalWheel = createWheel(50)

    companion object {
        fun dispatchValueChange(view: AppWeightPickerView){
            // The listener is skipped while either wheel has no valid selected item, for example
            // an index of -1.
            if (view.integerWheel.currentIndex < 0 || view.integerWheel.getItemAt(view.integerWheel.currentIndex) == null) return
            if (view.decimalWheel.currentIndex < 0 || view.decimalWheel.getItemAt(view.decimalWheel.currentIndex) == null) return
            view.onValueChangedListener.invoke(view.value)
        }
    }
    init {/**
     * 初始化三个 Wheel 的条目和视图
     */
        integerWheel.setEntries(integerEntries)
        decimalWheel.setEntries(decimalEntries)
        separatorWheel.setEntries(listOf("."))

        addView(integerWheel)
        addView(separatorWheel)
        addView(decimalWheel)

        integerWheel.setOnWheelChangedListener { dispatchValueChange(this) }

        decimalWheel.setOnWheelChangedListener { dispatchValueChange(this) }
    }

    private fun createWheel(weight: Int): Wheel3DView {
        return Wheel3DView(context).apply {
            // Paint color 0 is fully transparent, which hides the divider lines.
            dividerPaint.color = 0
            invalidate()
            setSelectedTextColor(Color.WHITE)
            setTextColor(Color.parseColor("#7c7c7c"))
            setTextSize(16)
            // The weights passed in (50, 30, 50) split the row's width between the three wheels.
            layoutParams = LinearLayoutCompat.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                this.weight = weight.toFloat()
            }
        }
    }


    // 设置默认选中值
    fun setValue(newValue: String) {
        // 解析整数部分
        val integerPart = newValue.toFloatOrNull()?.toInt()?.takeIf { it in 22..200 }
            ?.toString()
            ?: "60" // 默认60

        // 解析小数部分
        val decimalPart = if (!StringUtils.isEmpty(newValue) && newValue.contains(".")) {
            // Example: "72.5" gives indexes 50 and 5. "72.56" has decimal text "56", which is
            // outside 0..9, so the decimal becomes "0". "250" falls outside 22..200, so the whole
            // part becomes "60".
            newValue.split(".")[1].toIntOrNull()?.takeIf { it in 0..9 }
                ?.toString()
                ?: "0" // 默认0
        } else {
            "0" // 默认0
        }

        // 设置选中的项
        integerWheel.currentIndex = integerEntries.indexOf(integerPart)
        // Both parts always come from the entry lists or their defaults, so indexOf finds a valid
        // index.
        decimalWheel.currentIndex = decimalEntries.indexOf(decimalPart)
    }
}
