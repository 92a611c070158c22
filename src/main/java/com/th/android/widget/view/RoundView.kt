package com.th.android.widget.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.th.android.widget.R

/**
 * A plain view (e.g. a coloured bar) clipped to rounded corners of android:radius.
 */
class RoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val radius: Int

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundView, 0, 0)
        try {
            // A missing radius attribute gives 0, square corners.
            radius = a.getDimensionPixelSize(R.styleable.RoundView_android_radius, 0)
        } finally {
            a.recycle()
        }
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}
