/*
 * Draws a circular progress ring. A full outline circle is drawn in a pale stroke, then an arc
 * with the same stroke and round caps grows clockwise from the top as progress rises. Setting
 * progress or the arc color redraws the view.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.core2.AudioConstants

//图谱的View展示
class RecordContentTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    //进度框的颜色
    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#FFFEE4")
            style = Paint.Style.STROKE
            strokeWidth = AudioConstants.STROKE_WIDTH.toFloat()
            isAntiAlias = true
        }
    }

    //中心的颜色
    private val paintWhite: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    //进度的画笔，沿用进度框的样式
    private val progressPaint: Paint by lazy {
        // Copies the frame paint's stroke style, width, color and antialiasing, so the arc differs
        // only in its round caps and in any color later set through setProgressColor.
        Paint(paint).apply {
            strokeCap = Paint.Cap.ROUND
        }
    }

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val rectF: RectF by lazy {
        RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minSize = height
        // The radius comes from height alone. The stroke straddles the path, so subtracting one
        // stroke width keeps it inside the view: height 100 with stroke 10 gives radius 45.
        val radius = (minSize - AudioConstants.STROKE_WIDTH) / 2f
        val centerX = width / 2f
        val centerY = height / 2f
        canvas.drawCircle(centerX, centerY, radius, paint)
        // Progress is a percentage and is not clamped: 25 gives 90 degrees. The -90 start angle
        // below puts the arc's start at twelve o'clock.
        val sweepAngle = (progress / 100f) * 360f
        rectF.set(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius
        )
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
    }

    fun setProgressColor(gradientColor: Int) {
        progressPaint.color = gradientColor
        invalidate()
    }

}
