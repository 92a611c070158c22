/*
 * Wraps a callback and a Compose state as a no-argument function. Depending on kind, it may update
 * the state first, then it passes the state's value to the callback.
 */
package com.evtalio.ai.feature.user.feature.bind

import androidx.compose.runtime.MutableState
import com.evtalio.ai.feature.home.component.record_calendar.YM

/**
 * Passes the current state value to the callback; kinds 4 and 5 first step the month back or forward.
 */
class StateCallbackDispatcher(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Same as the primary constructor, with state and callback swapped.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Unit, kind: Int) : this(callback, state, kind)

    override fun invoke() {
        when (kind) {
            0 -> callback(state.value)
            // Kinds 1 and 3 cast first and throw on a wrong type; null passes through.
            1 -> callback(state.value as String?)
            2 -> callback(state.value)
            3 -> callback(state.value as List<*>?)
            4 -> {
                // !! throws on a null month. The stepped value is stored before the callback, so
                // the callback receives it.
                state.value = (state.value as YM?)!!.preMonth()
                callback(state.value)
            }
            else -> {
                state.value = (state.value as YM?)!!.nextMonth()
                callback(state.value)
            }
        }
    }
}
