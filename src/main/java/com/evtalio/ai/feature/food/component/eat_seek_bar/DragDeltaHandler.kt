/*
 * Adds each horizontal drag delta to a shared pixel total and consumes the pointer change, so no
 * other handler also acts on it; passed as onHorizontalDrag.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import app.webconfig.WebConfigHolder

internal class DragDeltaHandler(
    private val dragAmountPx: MutableFloatState,
    private val mode: Int
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Mode 0 only consumes and adds. Any other mode also passes the total from before this
        // delta to config.g.
        if(mode == 0) {
        // 消费事件
        change.consume()
        // 收集偏移量
        dragAmountPx.floatValue += dragAmount
        } else {
        change.consume()
        WebConfigHolder.config.g("dragAmount: ${dragAmountPx.floatValue}")
        dragAmountPx.floatValue += dragAmount
        }
    }
}
