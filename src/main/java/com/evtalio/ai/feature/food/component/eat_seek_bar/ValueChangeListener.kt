/*
 * Callback that stores the incoming int in tmpValue and sets the shared dragging flag, which
 * updateDrag checks before computing a drag value.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// 记录新的值并标记为拖拽中
internal class ValueChangeListener(
    private val tmpValue: MutableIntState,
    private val dragging: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        tmpValue.intValue = value
        dragging.value = true
    }
}
