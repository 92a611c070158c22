/*
 * Singleton function object whose invocation does nothing, usable wherever a callback is required.
 */
package com.evtalio.ai.feature.report.view

internal object CardAdditionNoop : () -> Unit {
    override fun invoke() = Unit
}
