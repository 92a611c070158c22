/*
 * Routes one callback argument by kind: kind 0 copies a FocusState's focus flag into a Boolean
 * MutableState, and any other kind invokes the target as a ProfileEventHandler with false.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusOrErrorCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = (p1 as FocusState).isFocused
            }
            else -> (target as ProfileEventHandler).invoke(false)
        }
    }
}
