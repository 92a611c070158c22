/*
 * When selected, draws a white rounded-rectangle outline over the whole draw area; otherwise it
 * draws nothing. ThemeItemContent uses it as a drawBehind callback.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class SelectedBorderDrawer(
    private val strokeWidth: Float,
    private val selected: Boolean,
) : Function1<DrawScope, Unit> {
        override fun invoke(drawScope: DrawScope) {
            if (selected) {
                // The 23.dp radius is fixed here and does not follow the caller's clip radius;
                // toPx needs the scope's density.
                val cornerRadius = with(drawScope) { 23.dp.toPx() }
                with(drawScope) {
                    // A Stroke is centred on the edge of size, so half of strokeWidth falls
                    // outside the bounds and is cut by any clip.
                    drawRoundRect(
                        color = Color.White,
                        size = size,
                        cornerRadius = CornerRadius(cornerRadius),
                        style = Stroke(width = strokeWidth.dp.toPx()),
                    )
                }
            }
        }
}
