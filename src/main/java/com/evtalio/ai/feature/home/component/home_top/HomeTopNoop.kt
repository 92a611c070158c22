/*
 * Provides one shared click handler that does nothing when invoked.
 */
package com.evtalio.ai.feature.home.component.home_top

internal object HomeTopNoop : () -> Unit {
    override fun invoke() {}
}
