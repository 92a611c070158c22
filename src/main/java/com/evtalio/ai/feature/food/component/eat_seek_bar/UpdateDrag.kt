/*
 * Turns accumulated drag pixels into a percent snapped down to a multiple of ten and reports
 * changes while dragging. When not dragging, it re-arms the start value and resets the offset.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 根据拖拽偏移量更新临时值，并在值与当前 value 不同时回调
internal fun updateDrag(
    trackWidthInPx: MutableIntState,
    value: Int,
    onValueChanged: (Int) -> Unit,
    dragging: MutableState<Boolean>,
    tmpValue: MutableIntState,
    dragStartValue: MutableIntState,
    dragAmount: MutableFloatState
) {
    if (dragging.value) {
        if (trackWidthInPx.intValue <= 0) {
            // 避免进度条宽度为0时出现问题
            tmpValue.intValue = 0
        } else {
            // 计算拖拽后的百分比，范围 [0, 100]
            val step = 100f
            // Example: start 40, drag 75px on a 300px track gives 75/300*100 = 25, so 65, snapped
            // to 60. toInt truncates toward zero, so -75px gives 15, snapped to 10.
            val percent = (dragStartValue.intValue + (dragAmount.floatValue / trackWidthInPx.intValue * step).toInt()).coerceIn(0, 100)
            // 向下取整到 10 的倍数
            tmpValue.intValue = percent / 10 * 10
        }

        // 只有拖拽值与当前 value 不同时才调用回调
        if (tmpValue.intValue != value) {
            onValueChanged(tmpValue.intValue)
        }
    } else {
        // 记录拖拽开始时的百分比 [0, 100]
        dragStartValue.intValue = value
        // Without this reset, the next drag would add its pixels on top of the previous drag's
        // offset.
        dragAmount.floatValue = 0f
    }
}
