/*
 * Fills a dark grey cap at the bottom of the draw area. With angel 30, the arc runs from 30 to 150
 * degrees, a sweep of 180 - 60 = 120.
 */
package com.evtalio.ai.feature.nutrient.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class Level2LittleBallCanvasLambda : (DrawScope) -> Unit {
    private val angel = 30f
    override fun invoke(scope: DrawScope) {
        return scope.drawArc(
            color = Color(0xFF3A3A3A),
            startAngle = angel,
            sweepAngle = 180f - angel * 2,
            useCenter = false,
            size = scope.size
        )

    }
}
