/*
 * Connects the seek bar's horizontal drag detection. Two suspend PointerInputScope extensions each
 * give detectHorizontalDragGestures a start, an end and a per-delta callback. The callbacks share
 * the dragAmountPx and dragging states, so whatever reads those states sees the drag as it
 * changes. HorizontalDragHandler is a PointerInputEventHandler that runs the first variant with
 * its stored arguments.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.foundation.MultiCaseLambda
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.lazy.MultiActionCallback
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction

/**
 * detectHorizontalDragGestures handles one gesture after another and only stops when its coroutine
 * is cancelled, so this call suspends for as long as the input scope lives. Deltas use mode 1.
 */
internal suspend fun PointerInputScope.horizontalDragWithValueCallback(
    value: Int,
    dragAmountPx: MutableFloatState,
    dragging: MutableState<Boolean>,
    onValueChanged: (Int) -> Unit,
    tmpValue: MutableIntState
) {
    detectHorizontalDragGestures(
        onDragStart = MultiCaseLambda(value, dragAmountPx, dragging) as (Offset) -> Unit,
        onDragEnd = MultiActionCallback(onValueChanged, tmpValue, 10, dragging) as () -> Unit,
        onHorizontalDrag = DragDeltaHandler(dragAmountPx, 1)
    )
}
/**
 * This variant also hands a start-state holder and tmpValue to the start callback, and its deltas
 * use mode 0.
 */
internal suspend fun PointerInputScope.horizontalDragWithStartState(
    value: Int,
    tmpValue: MutableIntState,
    dragStartState: MutableIntState,
    dragAmountPx: MutableFloatState,
    dragging: MutableState<Boolean>
) {
    // 处理水平拖拽手势
    detectHorizontalDragGestures(
        onDragStart = DragStartCallback(value, tmpValue, dragStartState, dragAmountPx, dragging) as (Offset) -> Unit,
        onDragEnd = ToggleStateAction(dragging, 6) as () -> Unit,
        onHorizontalDrag = DragDeltaHandler(dragAmountPx, 0)
    )
}

/** Pointer input of the food slider's thumb: runs [horizontalDragWithValueCallback] with its values. */
internal class HorizontalDragHandler(
    private val value: Int,
    private val dragAmountPx: MutableFloatState,
    private val dragging: MutableState<Boolean>,
    private val onValueChanged: (Int) -> Unit,
    private val tmpValue: MutableIntState
) : PointerInputEventHandler {
    /**
     * Every argument is a val captured at construction, so different values or callbacks need a
     * new instance.
     */
    override suspend fun PointerInputScope.invoke() {
        horizontalDragWithValueCallback(value, dragAmountPx, dragging, onValueChanged, tmpValue)
    }
}
