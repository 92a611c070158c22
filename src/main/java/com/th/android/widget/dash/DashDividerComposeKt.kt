/*
 * Draws a horizontal dashed line across the full available width. The Canvas is exactly as tall as
 * the stroke thickness, and the dash and gap lengths are converted from dp to pixels at draw time.
 */
package com.th.android.widget.dash

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

@Composable
@Suppress("MagicNumber", "MemberVisibilityCanBePrivate")
fun DashDivider(
    modifier: Modifier = Modifier,
    thickness: Dp,
    color: Color,
    dashLength: Dp,
    gapLength: Dp,
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashLength.toPx(), gapLength.toPx()),
                0f
            )
        )
    }
}
