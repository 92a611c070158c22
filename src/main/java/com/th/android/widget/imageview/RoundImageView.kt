/*
 * Image view that clips its drawing to a rounded rectangle and, when a positive width-to-height
 * ratio is set, derives its height from its width. Radius and ratio are read once in the
 * constructor, and onDraw rebuilds the shared path from the current size.
 */
package com.th.android.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.th.android.widget.R

class RoundImageView : AppCompatImageView {
    
    /**
     * Reused across draws and reset before each rebuild, so old contours don't pile up.
     */
    val path = Path()
    val radius: Int
    val aspectRatio: Float
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0)
        try {
            radius = array.getDimensionPixelSize(R.styleable.RoundImageView_android_radius, 0)
            aspectRatio = array.getFloat(R.styleable.RoundImageView_whRatio, 0F)
        } finally {
            array.recycle()
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.addRoundRect(0f, 0f, w, h, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        // Clipping before super.onDraw confines the image to the rounded shape; a radius of 0
        // leaves a plain rectangle.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
    
    // 宽高比大于0时按宽度计算高度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            if (width > 0) {
                // The height spec is ignored here: width 300 with ratio 1.5 gives height 200.
                setMeasuredDimension(width, (width / aspectRatio).toInt())
            } else {
                // A zero spec width falls back to normal measuring, then rescales the height from
                // the measured width.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val hh = (measuredWidth / aspectRatio).toInt()
                setMeasuredDimension(measuredWidth, hh)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
