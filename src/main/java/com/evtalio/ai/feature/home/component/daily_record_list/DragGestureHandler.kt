/*
 * Lets vertical drag gestures resize a height held in an Animatable. When a drag starts, the
 * current height is stored in heightAtStart. Each drag step moves the height opposite to the
 * finger's vertical delta, clamped to minHeightPx..maxHeightPx. When the drag ends, a
 * ResetHeightAction built from the same shared state is invoked. Drag steps do not snap while
 * finishing is true, which handleTouchUpAnimation sets during its animation.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.feature.confirm.MiscUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragGestureHandler(
    private val expandedHeightPx: Float,
    private val minHeightPx: Float,
    private val maxHeightPx: Float,
    private val heightPx: Animatable<Float, AnimationVector1D>,
    private val heightAtStart: MutableFloatState,
    private val finishing: MutableState<Boolean>,
    private val scope: CoroutineScope
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Remember the height at which the drag started
        val onDragStart: (Offset) -> Unit = { heightAtStart.floatValue = heightPx.value }
        val onDragEnd: ResetHeightAction = ResetHeightAction(
            expandedHeightPx,
            minHeightPx,
            maxHeightPx,
            heightPx,
            heightAtStart,
            finishing,
            scope
        )

        // dragAmount is negative when the finger moves up, so subtracting it grows the height;
        // e.g. height 400, dragAmount -30, bounds 100..800 gives 430.
        val onVerticalDrag : (PointerInputChange, Float) -> Unit = { change: PointerInputChange, dragAmount: Float ->
            val newHeight = MiscUtils.coerceInFloat(heightPx.value - dragAmount, minHeightPx, maxHeightPx)

            scope.launch {
                // The check runs inside the launched coroutine, so finishing is read when the snap
                // would happen, not when the event arrived.
                if (!finishing.value)
                heightPx.snapTo(newHeight)
            }
        }

        detectVerticalDragGestures(
            onDragStart,
            { onDragEnd() },
            onVerticalDrag = onVerticalDrag
        )
    }
}
