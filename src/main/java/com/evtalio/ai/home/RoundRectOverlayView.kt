/*
 * Fills the whole view with a colour, then clears the area inside a rounded-rectangle path back to
 * transparent, so the fill shows only outside that shape.
 */
package com.evtalio.ai.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldalor.businessbase.R
import app.core2.AudioConstants

class RoundRectOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(com.blankj.utilcode.util.Utils.getApp(), R.color.color_ffefef)
            style = Paint.Style.STROKE
            strokeWidth = AudioConstants.strokeWidth
            isAntiAlias = true
        }
    }

    /**
     * Corner radii as eight values, an x and a y radius for each corner.
     */
    private val roundRectRadii = FloatArray(8)
    private val roundRectPath = Path()

    private val paintWhite by lazy {
        Paint().apply {
            color = Color.parseColor("#fff7ec")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Rebuilt on every draw, so the path follows the current width and height.
        roundRectPath.reset()
        roundRectPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            roundRectRadii,
            Path.Direction.CCW
        )
        canvas.drawRect(0f,0f,width.toFloat(),height.toFloat(),paintWhite)
        // save and restore limit the clip to the clearing step.
        canvas.save()
        canvas.clipPath(roundRectPath)
        // CLEAR replaces the pixels inside the clip with transparency instead of blending over the
        // fill.
        canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)
        canvas.restore()
    }

}
