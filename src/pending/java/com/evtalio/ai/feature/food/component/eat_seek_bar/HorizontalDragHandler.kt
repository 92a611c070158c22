package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.foundation.e0_2
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.lazy.MultiActionCallback
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction

/**
 * value is captured once for this detection loop; a changed value takes effect only when this
 * function is called again.
 */
internal suspend fun PointerInputScope.horizontalDragWithValueCallback(
    value: Int,
    dragAmountPx: MutableFloatState,
    dragging: MutableState<Boolean>,
    onValueChanged: (Int) -> Unit,
    tmpValue: MutableIntState
) {
    // Horizontal deltas add to dragAmountPx through DragDeltaHandler mode 1.
    detectHorizontalDragGestures(
        onDragStart = e0_2(value, dragAmountPx, dragging),
        onDragEnd = MultiActionCallback(onValueChanged, tmpValue, 10, dragging),
        onHorizontalDrag = DragDeltaHandler(dragAmountPx, 1)
    )
}
/**
 * Also hands dragStartState, the baseline updateDrag adds the converted pixel offset to, to the
 * start callback.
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
        onDragStart = DragStartCallback(value, tmpValue, dragStartState, dragAmountPx, dragging),
        onDragEnd = ToggleStateAction(dragging, 6),
        onHorizontalDrag = DragDeltaHandler(dragAmountPx, 0)
    )
}
