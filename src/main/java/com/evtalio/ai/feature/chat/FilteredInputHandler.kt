/*
 * Mode 0 sends text to callback and clears the state only if callback returns true; other modes
 * set the state to false, log the list and forward it, always returning Unit.
 */
package com.evtalio.ai.feature.chat

import androidx.compose.runtime.MutableState
import app.webconfig.WebConfigHolder

class FilteredInputHandler(
    val callback: (Any?) -> Any?,
    val state: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> {
                val text = o1 as String
                val handled = callback.invoke(text) as Boolean
                if (handled) {
                    state.value = ""
                }
            }
            else -> {
                val items = o1 as List<Any?>
                state.value = false
                val msg = "new food: $items"
                WebConfigHolder.config.log(msg)
                callback.invoke(items)
            }
        }
        return Unit
    }
}
