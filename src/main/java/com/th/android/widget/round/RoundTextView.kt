/*
 * A text view clipped to a rounded outline. Its corner radius is read once from the radius
 * attribute and defaults to 0 when the attribute is absent.
 */
package com.th.android.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

import com.th.android.widget.R

import outline.RoundOutlineProvider

class RoundTextView @JvmOverloads constructor(context: Context, att : AttributeSet? = null, defAtt: Int = 0) : AppCompatTextView(context, att, defAtt) {

    /**
     * Measured in pixels. It is fixed after construction and is internal so that code in this
     * module can read it.
     */
    internal val cornerRadius: Int

    init {
        val a = context.theme.obtainStyledAttributes(att, R.styleable.RoundTextView, 0, 0)
        try {
            cornerRadius = a.getDimensionPixelSize(R.styleable.RoundFrameLayout_android_radius, 0)
        } finally {
            a.recycle()
        }
        outlineProvider = RoundOutlineProvider(1, this)
        clipToOutline = true
    }

}
