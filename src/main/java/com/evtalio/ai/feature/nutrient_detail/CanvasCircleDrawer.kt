/*
 * Draws one circle at the center of the draw area with a radius set from the half-diagonal, and
 * can be passed wherever a DrawScope lambda is accepted.
 */
package com.evtalio.ai.feature.nutrient_detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.hypot

class CanvasCircleDrawer(
  val color: Long, val radiusFraction: Float, val alpha: Float
) : Function1<DrawScope, Unit> {
  override fun invoke(p1: DrawScope) {
    val centerX = p1.size.width / 2
    val centerY = p1.size.height / 2
    // The hypot of the half sizes is the half-diagonal, so 1f reaches the corners; a 300x400 area
    // gives 250 before scaling.
    val radius = hypot(centerX, centerY) * radiusFraction
    p1.drawCircle(
      color = Color(color.toULong()),
      radius = radius,
      center = Offset(centerX, centerY),
      alpha = alpha
    )
  }


}
