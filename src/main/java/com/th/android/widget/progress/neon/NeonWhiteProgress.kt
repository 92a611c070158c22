/*
 * Draws a horizontal pill-shaped progress bar with a white outer glow. It paints a blurred white
 * rounded rectangle, then a black track over it, then a white fill whose width follows a
 * percentage. The init block reads the blur size and the starting progress from XML attributes,
 * and setProgress stores a new value and schedules a redraw.
 */
package com.th.android.widget.progress.neon

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.th.android.widget.R

class NeonWhiteProgress @JvmOverloads constructor(
    context: Context,
    att: AttributeSet? = null,
    defAtt: Int = 0,
    defStyleRes: Int = 0
) : View(context, att, defAtt, defStyleRes) {

    private val glowPaint = Paint()
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private var progress: Int = 0
    /**
     * Inset in pixels on every side. The glow spreads into this margin, and the track and fill are
     * drawn inside it.
     */
    private val blurSize: Float

    init {
        val a = context.theme.obtainStyledAttributes(att, R.styleable.NeonWhiteProgress, 0, 0)
        var blurMaskFilter : BlurMaskFilter ?= null
        try {
            blurSize = a.getDimensionPixelSize(R.styleable.NeonWhiteProgress_blurSize, 0).toFloat()
            blurMaskFilter = BlurMaskFilter(blurSize,BlurMaskFilter.Blur.OUTER)
            setProgress(a.getInteger(R.styleable.NeonWhiteProgress_android_progress, 0))
        } finally {
            a.recycle()
        }
        // Uses a software layer so the blur mask filter on glowPaint is rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        glowPaint.maskFilter = blurMaskFilter
        glowPaint.color = Color.WHITE
        trackPaint.color = Color.BLACK
        progressPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect( blurSize , blurSize , width - blurSize, height - blurSize, height.toFloat(), height.toFloat(), glowPaint)
        canvas.drawRoundRect( blurSize , blurSize , width - blurSize, height - blurSize, height.toFloat() - 2 * blurSize, height - 2 * blurSize, trackPaint)
        // Progress is treated as a percentage of the inner width. For example, width 200, blurSize
        // 10 and progress 50 give 0.5 * 180 = 90 px, so the fill spans x 10 to 100.
        val progressWidth = progress / 100f * (width - 2 * blurSize)
        Log.i("test", "progressWidth: $progressWidth, progress: $progress")
        canvas.drawRoundRect(blurSize, blurSize, blurSize + progressWidth, height - blurSize, height - 2 * blurSize, height - 2 * blurSize, progressPaint, )
    }

    /**
     * Uses postInvalidate, so it can be called from any thread. Values are read as 0 to 100.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }
}
