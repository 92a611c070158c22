/*
 * Rotates the layer by ballScale, read as radians and turned into degrees, so a value of π gives
 * 180 degrees.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class Level2BallRotationLambda(private val info: BallFloatStates) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationZ = Math.toDegrees(info.ballScale.floatValue.toDouble()).toFloat()
    }
}
