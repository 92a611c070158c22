package com.evtalio.ai.feature.home.component.nutrient_item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ImageUtils

/** Draws one bitmap stretched over the whole view; nothing until [setBitmap] is called. */
class BackgroundView(context: Context) : View(context) {
    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bounds = Rect()

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        bounds.set(0, 0, width, height)
        canvas.drawBitmap(bmp, null, bounds, paint)
    }
}

/**
 * Decodes the drawable [resId], scaled down to about [reqWidth] by [reqHeight] pixels (utilcode's sampled decode).
 */
fun Context.decodeSampledBitmapFromResource(@DrawableRes resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? =
    ImageUtils.getBitmap(resId, reqWidth, reqHeight)
