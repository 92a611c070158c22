/*
 * A FrameLayout that reads a radius attribute in pixels and clips its content to the outline
 * supplied by RoundOutlineProvider.
 */
package com.th.android.widget.framelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.th.android.widget.R
import outline.RoundOutlineProvider

class RoundFrameLayout : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundFrameLayout, 0, 0
        )
        try {
            radius = typedArray.getDimensionPixelSize(R.styleable.RoundFrameLayout_android_radius, 0)
        } finally {
            typedArray.recycle()
        }

        // Turning on clipToOutline makes drawing clip to whatever outline this provider produces
        // for the view.
        outlineProvider = RoundOutlineProvider(3, this)
        clipToOutline = true
    }

    @get:JvmSynthetic
    val radius: Int
}
