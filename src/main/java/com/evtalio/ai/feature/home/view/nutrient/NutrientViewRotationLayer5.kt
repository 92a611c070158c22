/*
 * A graphics-layer block that sets the layer's Z rotation to the angle given to its constructor,
 * in degrees.
 */
package com.evtalio.ai.feature.home.view.nutrient

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class NutrientViewRotationLayer5(private val rotate: Float) : (GraphicsLayerScope) -> Unit {

    override fun invoke(
        graphicsLayer: GraphicsLayerScope,
    ) {
        graphicsLayer.rotationZ = rotate
    }
}
