/*
 * Couples a nested scrolling list to the height of its container. Upward finger scrolls first grow
 * the height up to parentHeightPx, before the list scrolls. After the list has scrolled, leftover
 * scroll in an expanded container resizes it within minHeightPx..maxHeightPx. The height at the
 * start of the gesture is saved into heightState on the first pre-scroll; onPostFling passes the
 * shared state to handleTouchUp and then resets the per-gesture flags.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.feature.confirm.MiscUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class RecordListNestedScrollConnection(
    private val heightPx: Animatable<Float, AnimationVector1D>,
    private val minHeightPx: Float,
    private val parentHeightPx: Float,
    private val scope: CoroutineScope,
    private val heightState: MutableFloatState,
    private val finishing: MutableState<Boolean>,
    private val maxHeightPx: Float,
    private val isExpand: MutableState<Boolean>,
    private val expandedHeightPx: Float
): NestedScrollConnection {
    private var heightSaved = false
    private var postScrollStarted = false
    private var wasScrollingUp = false

    /**
     * Reports all fling velocity as consumed, so the child list receives no fling velocity.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return available
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // heightSaved is cleared only in onPostFling, so heightState keeps the height from the
        // first pre-scroll of the gesture.
        if (!heightSaved) {
            heightState.floatValue = heightPx.value
            heightSaved = true
        }

        // Negative y (finger moving up) goes to the container first; e.g. height 500, available.y
        // -40, bounds 200..600 gives newHeight 540 and consumed 40.
        if (available.y < 0) {
            val delta = abs(available.y)
            val newHeight = MiscUtils.coerceInFloat(
                heightPx.value + delta,
                minHeightPx,
                parentHeightPx
            )
            val consumed = newHeight - heightPx.value

            if (consumed > 0) {
                scope.launch {
                    if (!finishing.value)
                    heightPx.snapTo(newHeight)
                }
            }

            // The returned offset has the sign of available.y, so the child sees that amount as
            // consumed; at parentHeightPx consumed is 0 and the list scrolls normally.
            return Offset(0f, -consumed)
        }

        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {


        // Only the first post-scroll of a gesture decides wasScrollingUp.
        if (!postScrollStarted) {
            if (available.y > 0) {
                wasScrollingUp = true
            }
        }

        postScrollStarted = true

        if (isExpand.value && wasScrollingUp) {
            val newHeight = MiscUtils.coerceInFloat(
                heightPx.value - available.y,
                minHeightPx,
                maxHeightPx
            )
            val consumed = newHeight - heightPx.value

            scope.launch {
                if (!finishing.value)
                    heightPx.snapTo(newHeight)
            }

            return Offset(0f, -consumed)
        }

        return Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        if (heightSaved) {
            heightSaved = false
            handleTouchUp(
                expandedHeightPx,
                minHeightPx,
                maxHeightPx,
                heightPx,
                heightState,
                finishing,
                scope
            )
        }
        // Reset on every post-fling, even when no pre-scroll saved a height.
        postScrollStarted = false
        wasScrollingUp = false

        return super.onPostFling(consumed, available)
    }

}
