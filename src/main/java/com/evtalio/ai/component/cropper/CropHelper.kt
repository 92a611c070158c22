/*
 * Derives a square crop frame from the container size: its side is the shorter container edge
 * minus CropHandleSize on both sides, and it sits one handle width from the left, centered
 * vertically. transform is the ImageMetrics that setCropRotation updates.
 */
package com.evtalio.ai.component.cropper

import android.net.Uri
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class CropHelper(
    containerSize: DpSize,
    density: Density,
    val imageUri: Uri
) {

    val transform = ImageMetrics().apply {
        packedSize = 0L
    }

    private val containerSizePx = with(density) {
        Size(containerSize.width.toPx(), containerSize.height.toPx())
    }

    private val squareSize = containerSize.width.coerceAtMost(
        containerSize.height
    )

    private val cropPadding = CropHandleSize
    val cropWidth = squareSize - cropPadding * 2f

    val cropWidthPx = with(density) { cropWidth.toPx() }

    // 裁剪框在容器内的位置：左侧留出手柄宽度，竖直方向居中
    val cropLeft = cropPadding
    val cropTop = (containerSize.height - cropWidth) / 2f

    /**
     * Subtracting 1 dp makes right and bottom the last dp inside the frame, not the first one past
     * it.
     */
    val cropRight = cropLeft + cropWidth - 1.dp
    val cropBottom = cropWidth + cropTop - 1.dp

    val initialPos = DpOffset(cropLeft, cropTop)
}
