/*
 * A linear layout clipped to a rounded outline, with an optional fixed width-to-height ratio. When
 * the ratio attribute is positive, onMeasure derives the height from the width. When no radius
 * attribute is given, onSizeChanged sets the corner radius to half the height, which gives
 * pill-shaped ends.
 */
package com.th.android.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

import com.th.android.widget.R

import outline.RoundOutlineProvider

class RoundLinearLayout @JvmOverloads constructor(context: Context, att : AttributeSet? = null, defAtt: Int = 0) : LinearLayoutCompat(context, att, defAtt) {

    /**
     * Holds the radius attribute as it was read. The value -1 means none was given, which
     * hasRadiusSpecified checks.
     */
    private var radius : Int
    private val whRatio: Float
    /**
     * The radius in pixels currently in effect. It is internal so that code in this module can
     * read it.
     */
    internal var cornerRadius: Int = 0

    init {
        radius = -1
        val a = context.theme.obtainStyledAttributes(att, R.styleable.RoundLinearLayout, 0, 0)
        try {
            cornerRadius = a.getDimensionPixelSize(R.styleable.RoundLinearLayout_android_radius, -1)
            radius = cornerRadius
            whRatio = a.getFloat(R.styleable.RoundLinearLayout_whRatio, 0f)
        } finally {
            a.recycle()
        }
        outlineProvider = RoundOutlineProvider(0, this)
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (whRatio > 0) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // When the width is known, both dimensions become exact. For example, width 300 and
            // whRatio 1.5 give height 200.
            if (widthSize > 0) {
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((widthSize / whRatio).toInt(), MeasureSpec.EXACTLY)
                )
            } else {
                // When no width is given, the layout is measured normally and the height is
                // derived from the resulting width. It is then measured again with both sizes
                // fixed, so children lay out at the final size.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val wrapH = (measuredWidth / whRatio).toInt()
                setMeasuredDimension(measuredWidth, wrapH)
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(wrapH, MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!hasRadiusSpecified) {
            // For example, a height of 80 px gives a 40 px radius.
            cornerRadius = h / 2
            postInvalidate()
        }
    }

    private val hasRadiusSpecified: Boolean
        get() {
            return radius >= 0
        }
}
