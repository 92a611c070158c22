package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the measured height of the home layout for the daily record list.
internal class ExpandHeightUpdater(
    private val expandHeight: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        expandHeight.floatValue = coordinates.size.height.toFloat()
    }
}
