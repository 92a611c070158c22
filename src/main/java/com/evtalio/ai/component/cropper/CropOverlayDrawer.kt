/*
 * Paints the overlay colour as four rectangles around a centred square window: full-width bands
 * above and below, and border-wide strips on the left and right.
 */
package com.evtalio.ai.component.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Dims the four areas around the square crop window
class CropOverlayDrawer(private val overlayColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        val size0 = if (w > h) h else w
        val border = with(drawScope) { CropHandleSize.toPx() }
        // The window side is the shorter canvas side minus the handle size on each edge. For
        // example, a 1000x1600 canvas with a 20 px handle gives s = 960 and top and bottom bands
        // of 320.
        val s = size0 - border * 2
        val hColor = (h - s) / 2
        drawScope.drawRect(overlayColor, size = Size(w, hColor))
        drawScope.drawRect(overlayColor, topLeft = Offset(0f, h - hColor), size = Size(w, hColor))
        drawScope.drawRect(overlayColor, topLeft = Offset(0f, hColor), size = Size(border, h - hColor * 2))
        drawScope.drawRect(overlayColor, topLeft = Offset(border + s, hColor), size = Size(border, h - hColor * 2))
    }
}
