/*
 * Callback that does nothing, passed where the record list needs a click handler.
 */
package com.evtalio.ai.feature.home

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
