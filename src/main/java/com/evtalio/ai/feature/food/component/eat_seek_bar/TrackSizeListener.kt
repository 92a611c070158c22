/*
 * Listens for layout and stores the track width twice: once in dp for sizing, and once in pixels
 * for the drag-to-percent maths.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dimens.pxToDp

internal class TrackSizeListener(
    private val trackWidthDp: MutableState<Dp>,
    private val trackWidthInPx: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        trackWidthDp.value = coordinates.size.width.pxToDp.dp
        // updateDrag divides by this value and treats 0 or less as no track, setting tmpValue to
        // 0.
        trackWidthInPx.intValue = coordinates.size.width
    }
}
