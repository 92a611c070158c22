/*
 * Stores the measured layout height, converted from integer pixels to Float, into widthState. Both
 * mode branches do the same thing, so mode does not change the result.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class WidthMeasureCallback(
    val widthState: MutableFloatState,
    val mode: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        when (mode) {
            0 -> {
                val h = coords.size.height
                widthState.floatValue = h.toFloat()
            }
            else -> {
                val h = coords.size.height
                widthState.floatValue = h.toFloat()
            }
        }
    }
}
