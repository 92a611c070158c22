package com.evtalio.ai.base

import androidx.compose.runtime.State

/**
 * Reads the state's current value; as a snapshotFlow block it emits each new value of the state.
 */
class PermissionRequestRunnable(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
