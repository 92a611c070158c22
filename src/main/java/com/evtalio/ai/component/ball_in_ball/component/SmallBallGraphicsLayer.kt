/*
 * Applies a PositionRotation to a Compose graphics layer, converting x and y from dp to pixels for
 * translation and using rotation directly as the Z rotation.
 */
package com.evtalio.ai.component.ball_in_ball.component

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class SmallBallGraphicsLayer(private val pos: PositionRotation) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            translationX = Dp(pos.x).toPx()
            translationY = Dp(pos.y).toPx()
            rotationZ = pos.rotation
        }
    }
}
