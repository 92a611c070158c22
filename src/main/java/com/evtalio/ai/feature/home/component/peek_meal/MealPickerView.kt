/*
 * Shows the meal descriptions on one 3D wheel that fills the row, and converts between the wheel
 * index and a meal code: index i reads as (i + 1) * 10, and setValue divides by ten and subtracts
 * one.
 */
package com.evtalio.ai.feature.home.component.peek_meal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.th.android.widget.wheeldialog.Wheel3DView
import mealtype.MealDescriptions
import update.UpdateDownloader

class MealPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val descriptions: List<String> = MealDescriptions.all
    private val wheelView: Wheel3DView

    /** One-based position of the selected description, times ten. */
    val value: Int
        get() {
            val currentIndex: Int = wheelView.getCurrentIndex()
            // Looks the selected text up again in MealDescriptions.all, and indexOf returns the
            // first equal entry; with matching lists, index 2 gives 3 and then the code 30.
            val i = MealDescriptions.all.indexOf(descriptions[currentIndex]) + 1
            return (if (i < 0) 4 else i) * 10
        }

    init {
        wheelView = Wheel3DView(getContext()).apply {
            dividerPaint.setColor(Color.TRANSPARENT)
            invalidate()
            setSelectedTextColor(Color.WHITE)
            setTextColor(Color.parseColor("#7c7c7c"))
            setTextSize(16)
            // Zero width with weight 1 lets the wheel take the free width, and -1 is match-parent
            // height.
            setLayoutParams(LayoutParams(0, -1).apply { weight = 1f })
        }
        wheelView.setEntries(descriptions)
        addView(wheelView)
        wheelView.setOnWheelChangedListener(UpdateDownloader(this, 10))
    }

    /** Turns the wheel to the meal type [value] (10, 20, 30 or 40), the inverse of [value]'s getter. */
    fun setValue(value: Int) {
        wheelView.setCurrentIndex(value / 10 - 1)
    }
}
