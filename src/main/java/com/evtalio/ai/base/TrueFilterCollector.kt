/*
 * Forwards each true value to the wrapped collector and silently drops every false one.
 */
package com.evtalio.ai.base

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(true)
        }
    }
}
