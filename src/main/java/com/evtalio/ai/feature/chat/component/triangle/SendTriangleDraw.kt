/*
 * Fills a left-pointing triangle in one fixed color, spanning the draw scope's full width and
 * height.
 */
package com.evtalio.ai.feature.chat.component.triangle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object SendTriangleDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val path = Path().apply {
            moveTo(drawScope.size.width, 0f) // 右上角
            // The apex sits at the left edge. For example, a 10x20 area gives the vertices (10,0),
            // (0,10) and (10,20).
            lineTo(0f, drawScope.size.height / 2) // 左侧中点
            lineTo(drawScope.size.width, drawScope.size.height) // 右下角
            close()
        }

        drawScope.drawPath(path, color = Color(0xFF2B2B2B))
    }
}
